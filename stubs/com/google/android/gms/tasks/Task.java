// Stand-in for Google Play services tasks (com.google.android.gms.tasks.Task): the result of a stand-in call.
package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * Has only these members; the real Task adds isComplete, continueWith and others.
 */
public abstract class Task<T> {

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract <X extends Throwable> T getResult(Class<X> exceptionType) throws X;

    public abstract Exception getException();

    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);

    public abstract Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener);

    public abstract Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener);

    public abstract Task<T> addOnFailureListener(OnFailureListener listener);
}
