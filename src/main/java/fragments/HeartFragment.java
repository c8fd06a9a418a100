/*
 * Builds the Heart tab's view in code: a new two-column RecyclerView whose adapter gets the host
 * activity and four picture ids before setAdapter, so the first layout already has every item.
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
 * The Heart tab: a grid of the heart pictures (ImageAdapter viewType 6); a tap opens ShowDpImage
 * with isLargeClockSelected.
 */
public final class HeartFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(requireActivity());
        grid.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        ImageAdapter adapter = new ImageAdapter(6);
        adapter.context = requireActivity();
        // Copied into an ArrayList because Arrays.asList gives a fixed-size list; four ids over
        // two columns fill two rows.
        adapter.items = new ArrayList<>(Arrays.asList(R.drawable.heart_1, R.drawable.heart_2, R.drawable.heart_3, R.drawable.heart_4));
        grid.setAdapter(adapter);
        return grid;
    }
}
