/*
 * Binds the zoom_layout layout, giving callers a RelativeLayout named out and a PhotoView from
 * com.github.chrisbanes.photoview, named zoom, alongside the root. inflate creates the tree and
 * bind finds out and then zoom by id. bind returns the binding or throws a NullPointerException
 * naming the first of the two that is absent.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ZoomLayoutBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;	@NonNull
	public final RelativeLayout out;	@NonNull
	public final PhotoView zoom;	
	private ZoomLayoutBinding(@NonNull RelativeLayout rootView,@NonNull RelativeLayout out,@NonNull PhotoView zoom) {
		this.rootView = rootView;
		this.out = out;
		this.zoom = zoom;
	}
	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static ZoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	@NonNull
	public static ZoomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToRoot false keeps the returned view as the layout's root, which
		// bind needs. The optional addView afterwards requires a non-null parent.
		View root = inflater.inflate(R.layout.zoom_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	@NonNull
	public static ZoomLayoutBinding bind(@NonNull View rootView) {
		// Name of the first required view that is not found
		String missingId;
		// If both views are absent, the message names only "out", since the block is left at the
		// first failed lookup.
		missing: {
			missingId = "out";
			RelativeLayout out = rootView.findViewById(R.id.out);
			if (out == null) {
				break missing;
			}
			missingId = "zoom";
			PhotoView zoom = rootView.findViewById(R.id.zoom);
			if (zoom == null) {
				break missing;
			}
			// The cast requires the root to be a RelativeLayout; otherwise it throws
			// ClassCastException after both children were found.
			return new ZoomLayoutBinding((RelativeLayout) rootView, out, zoom);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
