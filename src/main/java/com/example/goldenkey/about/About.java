/*
 * Shows the About screen: on view creation it builds its UI helpers, then asks an AboutPresenter
 * for the about content only when a connection is detected, and otherwise shows a connection
 * message. When the content arrives, onGetAboutSuccess fills the body text and header image,
 * reveals the email, Facebook and Instagram rows only for usable values, and wires each row to an
 * external app or browser. A play button swaps the scrolling content for a video that plays a
 * bundled raw resource, and tapping the video swaps back and pauses it. The presenter is attached
 * in onResume and detached in onDestroy.
 */
package com.example.goldenkey.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.databinding.FragmentAboutBinding;
import com.example.goldenkey.models.AboutResponse;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link About#newInstance} factory method to
 * create an instance of this fragment.
 */
public class About extends BaseFragment implements AboutContract.AboutView {

    FragmentAboutBinding binding;
    PopupWindow popupWindow;
    AppCompatActivity activity;
    Context context;
    FragmentManager fragmentManager;
    AboutPresenter presenter;
    /**
     * Static, so it is shared by every instance; it is written in onGetAboutSuccess and read by
     * getFacebookPageURL when the Facebook row is tapped.
     */
    public static String FACEBOOK_URL ;
    Typeface typeface;
    String lang;
    ConnectionDetection connectionDetection;

    public About() {
        // Required empty public constructor
    }

    public static About newInstance(String param1, String param2) {
        About fragment = new About();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onResume() {
        // Title and bottom navigation are set on every resume, so returning to this screen from
        // the back stack restores them.
        if (mListener != null) {
            mListener.setTitle(getResources().getString(R.string.about_us));
            mListener.setBottomNavigation(null);
        }
        // presenter is created in onCreateView, which the fragment lifecycle runs before onResume,
        // so it is already set here.
        presenter.attachView(this);


        super.onResume();

    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAboutBinding.inflate(inflater, container, false);
        // initUI must run first because it assigns context and connectionDetection, which the next
        // lines use.
        initUI();

        presenter = new AboutPresenter(context, mListener, this);
        if (connectionDetection.isConnected()) {
            presenter.getAbout();
        } else {
            if (mListener != null)
                mListener.showMessage(getResources().getString(R.string.connection));

        }


        return binding.getRoot();
    }

    @Override
    public void initUI() {
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        // The cast assumes the host is an AppCompatActivity; the back button then pops that
        // activity's fragment back stack.
        fragmentManager = activity.getSupportFragmentManager();
        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);
        binding.faceTxt.setTypeface(typeface);
        binding.instaTxt.setTypeface(typeface);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentManager.popBackStack();
            }
        });


    }

    @Override
    public void onGetAboutSuccess(AboutResponse.AboutModel about) {
        binding.txt.setText(about.getBody());
        binding.txt.setTypeface(typeface);
        // The image path is appended to Config.baseurl, and if loading fails the splash logo
        // drawable is shown instead.
        Glide.with(context)
                .load(Config.baseurl + about.getScreencapture())
                .apply(new RequestOptions().centerCrop().error(context.getResources().getDrawable(R.drawable.splashlogo)))
                .into(binding.holder);
        // The email row is revealed only for a non-null, non-empty address, while its click
        // listener below is attached either way.
        if (about.getEmail() != null && !about.getEmail().equals("")) {
            binding.emailTxt.setText(about.getEmail());
            binding.emailRel.setVisibility(View.VISIBLE);
            binding.emailTxt.setTypeface(typeface);
        }
        binding.emailRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SENDTO with a mailto URI limits the chooser to mail handlers; the subject
                // is left empty.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", about.getEmail(), null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                activity.startActivity(Intent.createChooser(intent, null));
            }
        });
        binding.instaRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri =Uri.parse( about.getInstagram());
                Intent likeIntent = new Intent(Intent.ACTION_VIEW,
                        uri);

                // The Instagram app is tried first; if it is not installed, the
                // ActivityNotFoundException path sends the same URI to any viewer, such as a
                // browser.
                likeIntent.setPackage("com.instagram.android");

                try {
                    startActivity(likeIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(about.getInstagram())));
                }
            }
        });
        binding.faceRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getFacebookPageURL(activity)));
                startActivity(intent);
            }
        });
        // A link of "#" or an empty one is treated as absent. The row shows the last path segment:
        // "a/b/somepage" split on "/" gives "somepage", and a trailing slash does no harm because
        // split drops trailing empty strings.
        if (about.getFacebook() != null && !about.getFacebook().equals("#")&&!about.getFacebook().equals("")) {
            FACEBOOK_URL =about.getFacebook();
            binding.faceRel.setVisibility(View.VISIBLE);
            String[] facebookLink = about.getFacebook().split("/");
             binding.faceTxt.setText(facebookLink[facebookLink.length-1]);
        }

        // Same rule as Facebook; the link itself stays on the about object and is read again on
        // each tap.
        if (about.getInstagram() != null && !about.getInstagram().equals("#")&&!about.getInstagram().equals("")) {

            binding.instaRel.setVisibility(View.VISIBLE);
            String[] instaLink = about.getInstagram().split("/");
            binding.instaTxt.setText(instaLink[instaLink.length-1]);
        }


        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.scroll.setVisibility(View.GONE);
                binding.wraper.setVisibility(View.VISIBLE);
                MediaController mediaController = new MediaController(context);
                mediaController.setAnchorView(binding.video);
                Uri uri = Uri.parse(Config.baseurl + about.getVideo());

                binding.video.requestFocus();
                binding.video.start();
            }
        });
        try {
            // The video source is a bundled raw resource, addressed through an android.resource
            // URI built from the package name.
            binding.video.setVideoURI(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.vid));
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        binding.video.requestFocus();
        // Tapping the video reverses the play step: wrapper hidden, content shown, and playback
        // paused so the next play resumes from the same point.
        binding.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.wraper.setVisibility(View.GONE);
                binding.scroll.setVisibility(View.VISIBLE);
                binding.video.pause();


            }
        });

    }
    public String getFacebookPageURL(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                return "fb://profile/"+ FACEBOOK_URL;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL; //normal web url
        }
    }
}
