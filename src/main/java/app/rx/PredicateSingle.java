/*
 * Turns a Single into a Single<Boolean>: when the source succeeds, the BiPredicate is tested with
 * the value and the stored argument, and its result is emitted. Subscription and errors pass
 * straight through to downstream.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.BiPredicate;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/**
 * Test a single source with a predicate function and emit its boolean result.
 *
 * @param <T> the source value type
 */
public final class PredicateSingle<T> extends Single<Boolean> {

  public final SingleSource<T> source;

  public final BiPredicate<Object, Object> predicate;

  public final Object argument;

  public PredicateSingle(SingleSource<T> source, Object argument,
      BiPredicate<Object, Object> predicate) {
    this.source = source;
    this.argument = argument;
    this.predicate = predicate;
  }

  @Override
  public void subscribeActual(SingleObserver<? super Boolean> s) {
    source.subscribe(new PredicateObserver(s));
  }

  public final class PredicateObserver implements SingleObserver<T> {

    public final SingleObserver<? super Boolean> downstream;

    public PredicateObserver(SingleObserver<? super Boolean> observer) {
      this.downstream = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
      // Passes the upstream disposable on unchanged, so disposing downstream disposes the source.
      downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
      boolean b;
      try {
        // The source value is the predicate's first argument and the stored argument its second.
        b = predicate.test(value, argument);
      } catch (Throwable e) {
        // A non-fatal exception from the predicate becomes onError; fatal ones are rethrown and
        // never reach downstream.
        Exceptions.throwIfFatal(e);
        downstream.onError(e);
        return;
      }

      downstream.onSuccess(b);
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);
    }
  }
}
