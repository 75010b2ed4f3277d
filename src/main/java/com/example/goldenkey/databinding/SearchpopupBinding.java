/*
 * Wraps the search popup layout. Either inflate overload builds the view tree from
 * R.layout.searchpopup and then calls bind. bind looks up 31 child views by id and passes them,
 * with the root, to the private constructor. Callers reach the views through the public final
 * fields instead of calling findViewById themselves. bind either returns an instance with every
 * field filled or throws a NullPointerException naming the first view it could not find, so a
 * partly filled instance cannot exist.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.google.android.material.slider.RangeSlider;

/**
 * Holds the root RelativeLayout and its child views, each typed as the widget class it is used as,
 * so callers need no casts.
 */
public final class SearchpopupBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;	@NonNull
	public final RelativeLayout allRel;	@NonNull
	public final TextView allTxt;	@NonNull
	public final CardView card;	@NonNull
	public final RecyclerView filterRecycler;	@NonNull
	public final ImageView icon;	@NonNull
	public final TextView max;	@NonNull
	public final TextView min;	@NonNull
	public final RelativeLayout out;	@NonNull
	public final RelativeLayout ownerRel;	@NonNull
	public final TextView ownerTxt;	@NonNull
	public final TextView propertyType;	@NonNull
	public final RecyclerView propertyTypeRecycler;	@NonNull
	public final CardView propertyTypeRecyclerRel;	@NonNull
	public final RelativeLayout realestateRel;	@NonNull
	public final TextView realstateTxt;	@NonNull
	public final RecyclerView recyclerBathrooms;	@NonNull
	public final RecyclerView recyclerRooms;	@NonNull
	public final LinearLayout rel;	@NonNull
	public final LinearLayout rel1;	@NonNull
	public final RelativeLayout resetSearch;	@NonNull
	public final RadioGroup saleorrent;	@NonNull
	public final Button search;	@NonNull
	public final CardView searchRel;	@NonNull
	public final EditText searchTxt;	@NonNull
	public final RangeSlider slider;	@NonNull
	public final TextView txt;	@NonNull
	public final TextView txt3;	@NonNull
	public final TextView txt4;	@NonNull
	public final TextView txt5;	@NonNull
	public final TextView txt6;	@NonNull
	public final CardView typeRel;	
	/**
	 * Private, so bind is the only way to get an instance, and bind calls it only after every
	 * lookup returned non-null. The constructor stores the references without checking them.
	 */
	private SearchpopupBinding(@NonNull RelativeLayout rootView,@NonNull RelativeLayout allRel,@NonNull TextView allTxt,@NonNull CardView card,@NonNull RecyclerView filterRecycler,@NonNull ImageView icon,@NonNull TextView max,@NonNull TextView min,@NonNull RelativeLayout out,@NonNull RelativeLayout ownerRel,@NonNull TextView ownerTxt,@NonNull TextView propertyType,@NonNull RecyclerView propertyTypeRecycler,@NonNull CardView propertyTypeRecyclerRel,@NonNull RelativeLayout realestateRel,@NonNull TextView realstateTxt,@NonNull RecyclerView recyclerBathrooms,@NonNull RecyclerView recyclerRooms,@NonNull LinearLayout rel,@NonNull LinearLayout rel1,@NonNull RelativeLayout resetSearch,@NonNull RadioGroup saleorrent,@NonNull Button search,@NonNull CardView searchRel,@NonNull EditText searchTxt,@NonNull RangeSlider slider,@NonNull TextView txt,@NonNull TextView txt3,@NonNull TextView txt4,@NonNull TextView txt5,@NonNull TextView txt6,@NonNull CardView typeRel) {
		this.rootView = rootView;
		this.allRel = allRel;
		this.allTxt = allTxt;
		this.card = card;
		this.filterRecycler = filterRecycler;
		this.icon = icon;
		this.max = max;
		this.min = min;
		this.out = out;
		this.ownerRel = ownerRel;
		this.ownerTxt = ownerTxt;
		this.propertyType = propertyType;
		this.propertyTypeRecycler = propertyTypeRecycler;
		this.propertyTypeRecyclerRel = propertyTypeRecyclerRel;
		this.realestateRel = realestateRel;
		this.realstateTxt = realstateTxt;
		this.recyclerBathrooms = recyclerBathrooms;
		this.recyclerRooms = recyclerRooms;
		this.rel = rel;
		this.rel1 = rel1;
		this.resetSearch = resetSearch;
		this.saleorrent = saleorrent;
		this.search = search;
		this.searchRel = searchRel;
		this.searchTxt = searchTxt;
		this.slider = slider;
		this.txt = txt;
		this.txt3 = txt3;
		this.txt4 = txt4;
		this.txt5 = txt5;
		this.txt6 = txt6;
		this.typeRel = typeRel;
	}
	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
	/**
	 * Passes no parent and asks for no attaching, so the root gets no layout params from a
	 * container and the caller must add getRoot() somewhere itself.
	 */
	@NonNull
	public static SearchpopupBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	/**
	 * Never lets the inflater attach, because an attaching inflate returns the parent rather than
	 * the layout's root, and bind must receive the root. The parent is still passed so the root's
	 * layout params can be generated from it.
	 */
	@NonNull
	public static SearchpopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.searchpopup, parent, false);
		// Attaches by hand. attachToParent true with a null parent throws a NullPointerException
		// here, so a parent is required whenever attaching is asked for.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	/**
	 * Looks up every required child under rootView in a fixed order and builds the binding only if
	 * all are present. It accepts any already inflated view, not only one produced by inflate.
	 */
	@NonNull
	public static SearchpopupBinding bind(@NonNull View rootView) {
		// Name of the first required view that is not found
		String missingId;
		// Any failed lookup jumps straight to the throw, and missingId is set before each lookup,
		// so at the jump it names the view that failed. Example: if search_txt is absent, the
		// first 23 lookups pass, missingId is "searchTxt" and the remaining seven are skipped.
		missing: {
			missingId = "allRel";
			// findViewById searches rootView and its descendants and returns null when the id is
			// not there. A view of another class under the id fails with ClassCastException
			// instead of the missing-view error.
			RelativeLayout allRel = rootView.findViewById(R.id.all_rel);
			if (allRel == null) {
				break missing;
			}
			missingId = "allTxt";
			TextView allTxt = rootView.findViewById(R.id.all_txt);
			if (allTxt == null) {
				break missing;
			}
			missingId = "card";
			// The search is limited to rootView's tree, so ids such as card, icon or out used in
			// other layouts do not interfere.
			CardView card = rootView.findViewById(R.id.card);
			if (card == null) {
				break missing;
			}
			missingId = "filterRecycler";
			RecyclerView filterRecycler = rootView.findViewById(R.id.filter_recycler);
			if (filterRecycler == null) {
				break missing;
			}
			missingId = "icon";
			ImageView icon = rootView.findViewById(R.id.icon);
			if (icon == null) {
				break missing;
			}
			missingId = "max";
			TextView max = rootView.findViewById(R.id.max);
			if (max == null) {
				break missing;
			}
			missingId = "min";
			TextView min = rootView.findViewById(R.id.min);
			if (min == null) {
				break missing;
			}
			missingId = "out";
			RelativeLayout out = rootView.findViewById(R.id.out);
			if (out == null) {
				break missing;
			}
			missingId = "ownerRel";
			RelativeLayout ownerRel = rootView.findViewById(R.id.owner_rel);
			if (ownerRel == null) {
				break missing;
			}
			missingId = "ownerTxt";
			TextView ownerTxt = rootView.findViewById(R.id.owner_txt);
			if (ownerTxt == null) {
				break missing;
			}
			missingId = "propertyType";
			TextView propertyType = rootView.findViewById(R.id.property_type);
			if (propertyType == null) {
				break missing;
			}
			missingId = "propertyTypeRecycler";
			RecyclerView propertyTypeRecycler = rootView.findViewById(R.id.property_type_recycler);
			if (propertyTypeRecycler == null) {
				break missing;
			}
			missingId = "propertyTypeRecyclerRel";
			CardView propertyTypeRecyclerRel = rootView.findViewById(R.id.property_type_recycler_rel);
			if (propertyTypeRecyclerRel == null) {
				break missing;
			}
			missingId = "realestateRel";
			RelativeLayout realestateRel = rootView.findViewById(R.id.realestate_rel);
			if (realestateRel == null) {
				break missing;
			}
			missingId = "realstateTxt";
			TextView realstateTxt = rootView.findViewById(R.id.realstate_txt);
			if (realstateTxt == null) {
				break missing;
			}
			missingId = "recyclerBathrooms";
			RecyclerView recyclerBathrooms = rootView.findViewById(R.id.recycler_bathrooms);
			if (recyclerBathrooms == null) {
				break missing;
			}
			missingId = "recyclerRooms";
			RecyclerView recyclerRooms = rootView.findViewById(R.id.recycler_rooms);
			if (recyclerRooms == null) {
				break missing;
			}
			missingId = "rel";
			LinearLayout rel = rootView.findViewById(R.id.rel);
			if (rel == null) {
				break missing;
			}
			missingId = "rel1";
			LinearLayout rel1 = rootView.findViewById(R.id.rel1);
			if (rel1 == null) {
				break missing;
			}
			missingId = "resetSearch";
			RelativeLayout resetSearch = rootView.findViewById(R.id.reset_search);
			if (resetSearch == null) {
				break missing;
			}
			missingId = "saleorrent";
			RadioGroup saleorrent = rootView.findViewById(R.id.saleorrent);
			if (saleorrent == null) {
				break missing;
			}
			missingId = "search";
			Button search = rootView.findViewById(R.id.search);
			if (search == null) {
				break missing;
			}
			missingId = "searchRel";
			CardView searchRel = rootView.findViewById(R.id.search_rel);
			if (searchRel == null) {
				break missing;
			}
			missingId = "searchTxt";
			EditText searchTxt = rootView.findViewById(R.id.search_txt);
			if (searchTxt == null) {
				break missing;
			}
			missingId = "slider";
			RangeSlider slider = rootView.findViewById(R.id.slider);
			if (slider == null) {
				break missing;
			}
			missingId = "txt";
			TextView txt = rootView.findViewById(R.id.txt);
			if (txt == null) {
				break missing;
			}
			missingId = "txt3";
			TextView txt3 = rootView.findViewById(R.id.txt3);
			if (txt3 == null) {
				break missing;
			}
			missingId = "txt4";
			TextView txt4 = rootView.findViewById(R.id.txt4);
			if (txt4 == null) {
				break missing;
			}
			missingId = "txt5";
			TextView txt5 = rootView.findViewById(R.id.txt5);
			if (txt5 == null) {
				break missing;
			}
			missingId = "txt6";
			TextView txt6 = rootView.findViewById(R.id.txt6);
			if (txt6 == null) {
				break missing;
			}
			missingId = "typeRel";
			CardView typeRel = rootView.findViewById(R.id.type_rel);
			if (typeRel == null) {
				break missing;
			}
			// The root is cast only after all 31 children were found, so a missing child is
			// reported before a wrong root type, which fails with ClassCastException.
			return new SearchpopupBinding((RelativeLayout) rootView, allRel, allTxt, card, filterRecycler, icon, max, min, out, ownerRel, ownerTxt, propertyType, propertyTypeRecycler, propertyTypeRecyclerRel, realestateRel, realstateTxt, recyclerBathrooms, recyclerRooms, rel, rel1, resetSearch, saleorrent, search, searchRel, searchTxt, slider, txt, txt3, txt4, txt5, txt6, typeRel);
		}
		// Reached only through break missing, so missingId always holds a name. The message gives
		// the field name, such as "searchTxt", not the resource name search_txt.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
