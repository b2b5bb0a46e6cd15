/*
 * Shows the text details of one rock atlas entry. onCreate reads the RockAtlas parcelable from the
 * fragment arguments. onCreateView builds the layout through the reflection-based view binding
 * delegate. onViewCreated then copies five text fields of the entry into their views. If no
 * arguments or no entry were supplied, rockAtlas stays null and the views keep their layout
 * defaults.
 */
package app.ui.atlas.details.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalvazo.a159_rockidentifier.data.model.RockAtlas;
import com.jalvazo.a159_rockidentifier.databinding.FragmentRockDetailDescriptionBinding;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RockDescriptionFragment extends Fragment {

    public static final Companion Companion = new Companion(null);

    /**
     * RockModelFragment reads under the same key, so one argument bundle works for both fragments.
     */
    private static final String EXTRA_ROCK_ATLAS = "com.jalvazo.a159_rockidentifier.ui.atlas.details.pager.EXTRA_ROCK_ATLAS";

    /**
     * Property handle passed to binding.getValue in getBinding; entry 0 is the only one.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(RockDescriptionFragment.class, "binding", "getBinding()Lcom/jalvazo/a159_rockidentifier/databinding/FragmentRockDetailDescriptionBinding;", 0))};

    public RockAtlas rockAtlas;

    /**
     * Built with CreateMethod.INFLATE, so the delegate inflates
     * FragmentRockDetailDescriptionBinding itself when getBinding first reads it.
     */
    public final ViewBindingProperty binding = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentRockDetailDescriptionBinding.class, CreateMethod.INFLATE, UtilsKt.emptyVbCallback());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives null. The null check then leaves rockAtlas unset rather than
            // overwriting it.
            RockAtlas rockAtlas = arguments.getParcelable(EXTRA_ROCK_ATLAS);
            if (rockAtlas != null) {
                this.rockAtlas = rockAtlas;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The first getBinding call inflates the layout, and its root becomes this fragment's
        // view. No parent is passed in, so the container argument is not used.
        return getBinding().rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        FragmentRockDetailDescriptionBinding binding = getBinding();

        // rockAtlas is still null when the arguments lacked the entry. In that case no text is
        // set.
        if (rockAtlas != null) {
            binding.tvMineralsName.setText(rockAtlas.getMineralsName());
            binding.tvRockName.setText(rockAtlas.getRockName());
            binding.tvRockType.setText(rockAtlas.getRockType());
            binding.tvSize.setText(rockAtlas.getSize());
            binding.tvDescription.setText(rockAtlas.getDescription());
        }
    }

    private FragmentRockDetailDescriptionBinding getBinding() {
        // Passes the single property handle at index 0 to the delegate's getValue.
        return (FragmentRockDetailDescriptionBinding) binding.getValue(this, delegatedProperties[0]);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
