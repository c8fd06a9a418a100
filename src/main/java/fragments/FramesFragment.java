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
 * The Frames tab: a grid of the frame pictures (ImageAdapter viewType 5). A tap opens
 * ShowFrameImages; ActionClickListener kind 12 maps the position to the frame, so the list keeps that order.
 */
public final class FramesFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The grid is built in code, so inflater and container go unused.
        RecyclerView grid = new RecyclerView(requireActivity());
        grid.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        ImageAdapter adapter = new ImageAdapter(5);
        adapter.context = requireActivity();
        // A frame added here also needs its position handled in ActionClickListener kind 12. The
        // ArrayList copy is resizable, unlike Arrays.asList.
        adapter.items = new ArrayList<>(Arrays.asList(R.drawable.aurent_1, R.drawable.i1f6, R.drawable.i1f7, R.drawable.i1f8,
                R.drawable.i1f9, R.drawable.i1fb, R.drawable.i1fc, R.drawable.i1fa));
        grid.setAdapter(adapter);
        return grid;
    }
}
