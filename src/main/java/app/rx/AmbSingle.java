/*
 * Races several Single sources and relays whichever first succeeds or fails to the downstream
 * observer. subscribeActual hands downstream one CompositeDisposable and subscribes an AmbObserver
 * to each source; all observers share that composite and one AtomicBoolean. The first observer to
 * flip the flag disposes the composite, which cancels the rest, and forwards its signal; later
 * signals are dropped or, for errors, sent to RxJavaPlugins.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Signals the event of the first source Single that signals
 *
 * @param <T> the value type
 */
public final class AmbSingle<T> extends Single<T> {

  /**
   * Used as is when non-null; otherwise sourceIterable is read again on each subscription.
   */
  public final SingleSource<? extends T>[] sources;

  public final Iterable<? extends SingleSource<? extends T>> sourceIterable;

  public AmbSingle(SingleSource<? extends T>[] sources,
      Iterable<? extends SingleSource<? extends T>> sourceIterable) {
    this.sources = sources;
    this.sourceIterable = sourceIterable;
  }

  @Override
  public void subscribeActual(final SingleObserver<? super T> s) {
    SingleSource<? extends T>[] sources = this.sources;
    int count;
    if (sources == null) {
      sources = new SingleSource[8];
      count = 0;
      try {
        for (SingleSource<? extends T> element : sourceIterable) {

          if (element == null) {
            EmptyDisposable.error(new NullPointerException("One of the sources is null"), s);
            return;
          }
          if (count == sources.length) {
            // Grows by a quarter when full: 8 slots become 10, then 12, 15, 18.
            SingleSource<? extends T>[] b = new SingleSource[count + (count >> 2)];
            System.arraycopy(sources, 0, b, 0, count);
            sources = b;
          }

          sources[count++] = element;
        }
      } catch (Throwable e) {
        // An exception from the iterable becomes an error to downstream; throwIfFatal rethrows
        // fatal errors instead.
        Exceptions.throwIfFatal(e);
        EmptyDisposable.error(e, s);
        return;
      }

    } else {
      count = sources.length;
    }

    final AtomicBoolean winner = new AtomicBoolean();
    final CompositeDisposable set = new CompositeDisposable();

    // Downstream gets the composite before any source starts, so disposing it cancels every source
    // already subscribed.
    s.onSubscribe(set);

    for (int i = 0; i < count; i++) {
      SingleSource<? extends T> s1 = sources[i];

      // A source that signals while being subscribed can win and dispose the composite, which
      // stops the loop from starting the rest.
      if (set.isDisposed()) {
        return;
      }

      // Disposes the sources already started. The error reaches downstream only if no source has
      // won yet; otherwise it goes to RxJavaPlugins.
      if (s1 == null) {
        set.dispose();
        NullPointerException npe = new NullPointerException("One of the sources is null");
        if (winner.compareAndSet(false, true)) {
          s.onError(npe);
        } else {
          RxJavaPlugins.onError(npe);
        }
        return;
      }

      s1.subscribe(new AmbObserver<T>(s, set, winner));
    }
  }

  public static final class AmbObserver<T> implements SingleObserver<T> {

    public final CompositeDisposable composite;

    public final SingleObserver<? super T> downstream;

    public final AtomicBoolean won;

    public Disposable d;

    public AmbObserver(SingleObserver<? super T> actual, CompositeDisposable composite, AtomicBoolean won) {
      this.downstream = actual;
      this.composite = composite;
      this.won = won;
    }

    @Override
    public void onSubscribe(Disposable d) {
      // Kept so the winner can take its own disposable out of the composite before disposing the
      // others.
      this.d = d;
      composite.add(d);
    }

    @Override
    public void onSuccess(T value) {
      // Only the first observer to flip the shared flag reaches downstream; a later success does
      // nothing.
      if (won.compareAndSet(false, true)) {
        composite.remove(d);
        composite.dispose();

        downstream.onSuccess(value);
      }
    }

    @Override
    public void onError(Throwable e) {
      if (won.compareAndSet(false, true)) {
        composite.remove(d);
        composite.dispose();

        downstream.onError(e);
      } else {
        // Once a winner exists, later errors cannot reach downstream and go to RxJavaPlugins.
        // Later successes are dropped.
        RxJavaPlugins.onError(e);
      }
    }
  }
}
