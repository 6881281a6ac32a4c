/*
 * Receives each animated value plus start and end notices of an animation.
 */
package animation;

public interface AnimationCallback {

    public void onUpdate(float value);

    public void onStart();

    public void onEnd();

}
