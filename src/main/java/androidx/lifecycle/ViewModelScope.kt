package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** The view model's scope: cancelled when the view model is cleared. */
val ViewModel.viewModelScope: CoroutineScope
    get() = unnamed.ViewModelKt.viewModelScope(this)
