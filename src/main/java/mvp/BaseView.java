/*
 * An empty marker interface that declares no methods.
 */
package mvp;

public interface BaseView {
}
