/*
 * Binds the sofra_message layout. inflate builds the view tree, and bind looks up four required
 * children in the order date, icon, name, text. bind returns a binding holding them or throws a
 * NullPointerException naming the first one absent. The icon is typed as the CircleImageView class
 * from de.hdodenhof, so the view under that id must be of that class.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SofraMessageBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;	@NonNull
	public final TextView date;	@NonNull
	public final CircleImageView icon;	@NonNull
	public final TextView name;	@NonNull
	public final TextView text;	
	private SofraMessageBinding(@NonNull RelativeLayout rootView,@NonNull TextView date,@NonNull CircleImageView icon,@NonNull TextView name,@NonNull TextView text) {
		this.rootView = rootView;
		this.date = date;
		this.icon = icon;
		this.name = name;
		this.text = text;
	}
	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static SofraMessageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	@NonNull
	public static SofraMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.sofra_message, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	@NonNull
	public static SofraMessageBinding bind(@NonNull View rootView) {
		// Name of the first required view that is not found
		String missingId;
		// Checks stop at the first miss. With name absent, date and icon are found, missingId
		// becomes "name" and text is never looked up.
		missing: {
			missingId = "date";
			TextView date = rootView.findViewById(R.id.date);
			if (date == null) {
				break missing;
			}
			missingId = "icon";
			// A view with id icon that is not a CircleImageView fails here with
			// ClassCastException, not with the missing-view error.
			CircleImageView icon = rootView.findViewById(R.id.icon);
			if (icon == null) {
				break missing;
			}
			missingId = "name";
			TextView name = rootView.findViewById(R.id.name);
			if (name == null) {
				break missing;
			}
			missingId = "text";
			TextView text = rootView.findViewById(R.id.text);
			if (text == null) {
				break missing;
			}
			// Reached only after all four lookups succeed; the root must be a RelativeLayout or
			// the cast throws.
			return new SofraMessageBinding((RelativeLayout) rootView, date, icon, name, text);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
