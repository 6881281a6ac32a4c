/*
 * Runtime-retained marker annotation for fields, with no members, itself annotated with
 * ModifierFlag set to Modifier.FINAL.
 */
package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import modifiers.Modifier;
import modifiers.ModifierFlag;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@ModifierFlag(modifier = Modifier.FINAL)
public @interface FieldFlag {
}
