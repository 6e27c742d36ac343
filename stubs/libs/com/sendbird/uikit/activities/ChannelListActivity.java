// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.sendbird.uikit.SendbirdUIKit;

/** Shows the channel-list fragment. */
public class ChannelListActivity extends AppCompatActivity {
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
    return SendbirdUIKit.getFragmentFactory().newChannelListFragment(args);
  }
}
