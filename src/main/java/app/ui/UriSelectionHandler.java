/*
 * Receives a Uri and starts view-model work on it: variant 0 imports it through
 * ViewModelJobs.importTextFile, and any other variant resets loadingState to false and launches
 * ReadPictureContinuation in the view model's coroutine scope. Both paths pass the context's
 * ContentResolver, and a null Uri only returns Unit.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import app.main.MainViewModel;
import app.main.ReadPictureContinuation;

public final class UriSelectionHandler implements B4.c_2 {
    public final int variant;
    public final MainViewModel viewModel;
    public final Context context;

    public UriSelectionHandler(int index, Context context, MainViewModel mainViewModel) {
        this.variant = index;
        this.viewModel = mainViewModel;
        this.context = context;
    }

    /**
     * The argument is cast to Uri before the switch, so a non-null value of another type throws
     * ClassCastException.
     */
    @Override
    public final Object j(Object value) {
        int variant = this.variant;
        final Uri uri = (Uri) value;
        switch (variant) {
            case 0:
                if (uri != null) {
                    ContentResolver contentResolver = this.context.getContentResolver();
                    final MainViewModel viewModel = this.viewModel;
                    ViewModelJobs.importTextFile(viewModel, contentResolver, uri);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (uri != null) {
                    ContentResolver contentResolver = this.context.getContentResolver();
                    final MainViewModel viewModel = this.viewModel;
                    Boolean loading = Boolean.FALSE;
                    kotlinx.coroutines.flow.MutableStateFlow loadingState = viewModel.loadingState;
                    // loadingState is set to false before the launch, so it is already reset when
                    // the coroutine starts.
                    loadingState.setValue(loading);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadPictureContinuation(viewModel, contentResolver, uri, null));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
