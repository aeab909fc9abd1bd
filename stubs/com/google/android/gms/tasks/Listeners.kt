// Stand-in for Play services' task listeners OnSuccessListener, OnFailureListener and OnCanceledListener.
package com.google.android.gms.tasks

interface OnSuccessListener<T> {
  fun onSuccess(obj: T)
}

interface OnFailureListener {
  fun onFailure(exc: Exception)
}

interface OnCanceledListener {
  fun onCanceled()
}
