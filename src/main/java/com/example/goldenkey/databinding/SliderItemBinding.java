/*
 * Binds the slider item layout: a RelativeLayout root holding one required ImageView. inflate
 * creates the tree and bind fetches the image, throwing a NullPointerException naming "image" when
 * it is absent.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class SliderItemBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;	@NonNull
	public final ImageView image;	
	private SliderItemBinding(@NonNull RelativeLayout rootView,@NonNull ImageView image) {
		this.rootView = rootView;
		this.image = image;
	}
	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static SliderItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	@NonNull
	public static SliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false so that bind gets the item's own root. When attachToParent
		// is true, parent must be non-null because the root is added with addView.
		View root = inflater.inflate(R.layout.slider_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	@NonNull
	public static SliderItemBinding bind(@NonNull View rootView) {
		// Name of the first required view that is not found
		String missingId;
		missing: {
			missingId = "image";
			ImageView image = rootView.findViewById(R.id.image);
			if (image == null) {
				break missing;
			}
			// Reached only when image was found; the cast fails with ClassCastException if the
			// root is not a RelativeLayout.
			return new SliderItemBinding((RelativeLayout) rootView, image);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
