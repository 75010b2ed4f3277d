/*
 * Binds the settings popup layout. inflate builds R.layout.setting_pop and passes its root to
 * bind, which finds six child views by id in a fixed order. bind either returns a binding holding
 * them or throws a NullPointerException naming the first one missing. Callers then use getRoot and
 * the public final fields instead of doing their own lookups.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class SettingPopBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;	@NonNull
	public final LinearLayout aboutRel;	@NonNull
	public final LinearLayout addRel;	@NonNull
	public final CardView card;	@NonNull
	public final RelativeLayout out;	@NonNull
	public final LinearLayout policyRel;	@NonNull
	public final LinearLayout termsRel;	
	private SettingPopBinding(@NonNull RelativeLayout rootView,@NonNull LinearLayout aboutRel,@NonNull LinearLayout addRel,@NonNull CardView card,@NonNull RelativeLayout out,@NonNull LinearLayout policyRel,@NonNull LinearLayout termsRel) {
		this.rootView = rootView;
		this.aboutRel = aboutRel;
		this.addRel = addRel;
		this.card = card;
		this.out = out;
		this.policyRel = policyRel;
		this.termsRel = termsRel;
	}
	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static SettingPopBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	@NonNull
	public static SettingPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so that bind receives the layout's own root, not the parent.
		// The parent only supplies layout params and must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.setting_pop, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	@NonNull
	public static SettingPopBinding bind(@NonNull View rootView) {
		// Name of the first required view that is not found
		String missingId;
		// missingId is updated before each lookup. If policy_rel is absent, four lookups succeed,
		// the block exits with "policyRel" and terms_rel is never searched.
		missing: {
			missingId = "aboutRel";
			LinearLayout aboutRel = rootView.findViewById(R.id.about_rel);
			if (aboutRel == null) {
				break missing;
			}
			missingId = "addRel";
			LinearLayout addRel = rootView.findViewById(R.id.add_rel);
			if (addRel == null) {
				break missing;
			}
			missingId = "card";
			CardView card = rootView.findViewById(R.id.card);
			if (card == null) {
				break missing;
			}
			missingId = "out";
			RelativeLayout out = rootView.findViewById(R.id.out);
			if (out == null) {
				break missing;
			}
			missingId = "policyRel";
			LinearLayout policyRel = rootView.findViewById(R.id.policy_rel);
			if (policyRel == null) {
				break missing;
			}
			missingId = "termsRel";
			LinearLayout termsRel = rootView.findViewById(R.id.terms_rel);
			if (termsRel == null) {
				break missing;
			}
			// The root must be a RelativeLayout or this cast throws ClassCastException; it runs
			// only after all six children were found.
			return new SettingPopBinding((RelativeLayout) rootView, aboutRel, addRel, card, out, policyRel, termsRel);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
