/*
 * Lists the modifiers ModifierFlag can name; FINAL is the only one.
 */
package modifiers;

public enum Modifier {
    FINAL
}
