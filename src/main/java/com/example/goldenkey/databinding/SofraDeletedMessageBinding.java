/*
 * Binds the sofra_deleted_message layout, a RelativeLayout root with one required TextView, name.
 * inflate builds the tree and always finishes in bind, which returns the binding or throws a
 * NullPointerException reading "Missing required view with ID: name" when that TextView is not
 * under the root.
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

public final class SofraDeletedMessageBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;	@NonNull
	public final TextView name;	
	private SofraDeletedMessageBinding(@NonNull RelativeLayout rootView,@NonNull TextView name) {
		this.rootView = rootView;
		this.name = name;
	}
	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static SofraDeletedMessageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	@NonNull
	public static SofraDeletedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with attachToRoot false lets the root take layout params from parent
		// without being added. The addView below attaches it only on request and needs a non-null
		// parent.
		View root = inflater.inflate(R.layout.sofra_deleted_message, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	@NonNull
	public static SofraDeletedMessageBinding bind(@NonNull View rootView) {
		// Name of the first required view that is not found
		String missingId;
		missing: {
			missingId = "name";
			TextView name = rootView.findViewById(R.id.name);
			if (name == null) {
				break missing;
			}
			// The cast fails with ClassCastException if the layout's outermost view is not a
			// RelativeLayout.
			return new SofraDeletedMessageBinding((RelativeLayout) rootView, name);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
