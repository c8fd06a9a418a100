/*
 * Builds the Alphabets tab's view in code: a two-column grid whose adapter gets the host activity
 * as context and four letter drawables as items.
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
 * The Alphabets tab: a grid of the letter pictures (ImageAdapter's default viewType, 7 here); a tap
 * opens ShareAlpha.
 */
public final class AlphabetsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The grid is created directly rather than inflated, so container is ignored.
        // requireActivity throws if the fragment is not attached.
        RecyclerView grid = new RecyclerView(requireActivity());
        grid.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        ImageAdapter adapter = new ImageAdapter(7);
        adapter.context = requireActivity();
        // Grid positions 0 to 3 show letters a to d, in this order.
        adapter.items = new ArrayList<>(Arrays.asList(R.drawable.alphabet_a, R.drawable.alphabet_b, R.drawable.alphabet_c, R.drawable.alphabet_d));
        grid.setAdapter(adapter);
        return grid;
    }
}
