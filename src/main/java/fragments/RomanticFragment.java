/*
 * Builds the Romantic tab's view the same way each time the view is created: a two-column grid
 * whose adapter is given the host activity and four romantic picture ids before it is attached.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sylevia.adapters.ImageAdapter;

import com.rennerel.dp_maker.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The Romantic tab: a grid of the romantic pictures (ImageAdapter viewType 4); a tap opens ShowRomantic.
 */
public final class RomanticFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(requireActivity());
        grid.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        ImageAdapter adapter = new ImageAdapter(4);
        // requireActivity throws IllegalStateException if the fragment has no host activity at
        // this point.
        adapter.context = requireActivity();
        adapter.items = new ArrayList<>(Arrays.asList(R.drawable.romantic_1, R.drawable.romantic_2, R.drawable.romantic_3, R.drawable.romantic_4));
        grid.setAdapter(adapter);
        return grid;
    }
}
