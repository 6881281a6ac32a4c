/*
 * Empty root bean marked Serializable so every subclass inherits Java serialization.
 */
package com.pellatra.base.bean;

import java.io.Serializable;

public class BaseBean implements Serializable{
}
