/*
 * Declares UserTaskAutoBean with no fields or methods.
 */
package com.pellatra.base.bean.model.user;

public class UserTaskAutoBean {
}
