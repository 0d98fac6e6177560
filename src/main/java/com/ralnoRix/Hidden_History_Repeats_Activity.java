package com.ralnoRix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.e.a.b.d_2;
import com.e.a.b.f_2;
import com.e.a.b.g_2;
import com.utils.BaseActivity;

/**
 * Screen that binds its banner image and title and then starts HistoryLoadTask.
 */
public class Hidden_History_Repeats_Activity extends BaseActivity {

	String imageUrl, shareText, heading, subtitle, body, link, source;

	TextView titleView;
	ImageView imageView;
	d_2 displayOptions;
	ProgressBar progressBar;

	@Override
	public void onBackPressed() {
		// super finishes this activity. The intent then brings HomeScreen forward, and CLEAR_TOP
		// removes activities above an existing instance.
		super.onBackPressed();
		Intent intent = new Intent(this, HomeScreen.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		overridePendingTransition(R.anim.left_to_right1, R.anim.right_to_left1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_history_repeats);

		// imageLoader is inherited from BaseActivity.
		imageLoader = g_2.a();
		displayOptions = new f_2()
		.a(R.color.black)
				.b(R.drawable.ic_empty)
				.c(R.color.black).b(true)
				.c(true).d(true)
				.a(Bitmap.Config.RGB_565).a();
		progressBar = (ProgressBar) findViewById(R.id.loading);

		imageView = (ImageView) findViewById(R.id.history_repeats_image);
		titleView = (TextView) findViewById(R.id.history_repeats__title);

		// Views are bound before the click listener and load task are created, since both receive
		// this activity.
		imageView.setOnClickListener(new HistoryBannerClickListener(this));
		HistoryLoadTask loadTask = new HistoryLoadTask(this);
		loadTask.execute();
	}

}
