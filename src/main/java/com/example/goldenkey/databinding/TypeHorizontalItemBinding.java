/*
 * Binds the type_horizontal_item layout, whose RelativeLayout root holds one required TextView,
 * name. inflate creates the tree and bind fetches the TextView, throwing a NullPointerException
 * naming "name" if it is not present.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class TypeHorizontalItemBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;	@NonNull
	public final TextView name;	
	private TypeHorizontalItemBinding(@NonNull RelativeLayout rootView,@NonNull TextView name) {
		this.rootView = rootView;
		this.name = name;
	}
	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static TypeHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	@NonNull
	public static TypeHorizontalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is never asked to attach, because it would then return parent and bind
		// would search and cast the wrong view. Attaching is done by addView, which needs a
		// non-null parent.
		View root = inflater.inflate(R.layout.type_horizontal_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	@NonNull
	public static TypeHorizontalItemBinding bind(@NonNull View rootView) {
		// Name of the first required view that is not found
		String missingId;
		missing: {
			missingId = "name";
			TextView name = rootView.findViewById(R.id.name);
			if (name == null) {
				break missing;
			}
			// Only the root cast can still fail here, with ClassCastException if the root is not a
			// RelativeLayout.
			return new TypeHorizontalItemBinding((RelativeLayout) rootView, name);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
