// Stands in for androidx.lifecycle.ViewModelKt under its R8 name: c is viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class J_2 {
    private J_2() {
    }

    public static CoroutineScope c(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
