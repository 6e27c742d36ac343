// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.sendbird.uikit.SendbirdUIKit;
import com.sendbird.uikit.fragments.ChannelFragment;

/** Shows the channel fragment of the KEY_CHANNEL_URL extra. */
public class ChannelActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout container = new FrameLayout(this);
    container.setId(View.generateViewId());
    setContentView(container);
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().replace(container.getId(), createFragment()).commit();
    }
  }

  protected Fragment createFragment() {
    Bundle args = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
    return SendbirdUIKit.getFragmentFactory().newChannelFragment(
        args.getString(ChannelFragment.KEY_CHANNEL_URL, ""), args);
  }
}
