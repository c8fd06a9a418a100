package fragment;

import androidx.lifecycle.ViewModel;

/**
 * A fragment manager's retained state; says whether that state is saved automatically.
 */
public final class FragmentViewModel extends ViewModel {
    /**
     * Fixed when the view model is made; it cannot change afterwards.
     */
    public final boolean stateAutomaticallySaved;

    public FragmentViewModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
