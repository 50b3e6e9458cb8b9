/*
 * Base for screens that use the support action bar. After the parent's setup, onCreate fetches the
 * bar and, if there is one, gives it a back-arrow up indicator and the title from the subclass's
 * setTitleId resource. Later setTitle calls replace that title and do nothing when there is no
 * bar.
 */
package com.bravimex.ir2.common.base;

import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;

import com.bravimex.ir2.common.R;

@Keep
public abstract class BaseActionBarActivity extends BaseActivity {

	protected ActionBar mActionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActionBar = getSupportActionBar();
		if (null != mActionBar) {
			mActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back); //toolbar的返回图标
			mActionBar.setDisplayHomeAsUpEnabled(true);
			mActionBar.setHomeButtonEnabled(true);
			mActionBar.setTitle(setTitleId());
		}
	}


	protected void setTitle(String title) {
		if(null != mActionBar) {
			mActionBar.setTitle(title);
		}
	}

	@StringRes
	protected abstract int setTitleId();
}
