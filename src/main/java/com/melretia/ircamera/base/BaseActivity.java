/*
 * Common base for activities that use data binding. attachBaseContext wraps the context with the
 * configured app language before creation. onCreate then sets up the shared Language, inflates the
 * subclass layout into mBinding and calls the hooks setLocalizeText, init, setListener and process
 * in that order. It also offers helpers for the toolbar, long toasts and free storage space.
 */
package com.melretia.ircamera.base;

import android.content.Context;
import android.os.Bundle;
import android.os.StatFs;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretia.ircamera.R;
import com.melretia.ircamera.language.Language;
import com.melretia.ircamera.language.LocaleHelper;
import com.melretia.ircamera.utils.Config;

/** BaseActivity for all activity*/
public abstract class BaseActivity<K extends ViewDataBinding> extends AppCompatActivity {
   /**
    * Stays null until onCreate inflates the layout, so subclasses should touch it only from the
    * hooks or later.
    */
   protected K mBinding = null;
   protected Language mLanguage;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      //init language
      Language.init(this);
      // Read only after Language.init in the line above, so the instance is ready when the hooks
      // and view models use it.
      mLanguage = Language.getInstance();

      //init view binding and set layout
      mBinding = DataBindingUtil.setContentView(BaseActivity.this, getLayout());
      // Without a lifecycle owner, LiveData bound in the layout would not update the views.
      mBinding.setLifecycleOwner(this);

      // The hooks run after mBinding is set, so each one can use the binding. Their fixed order
      // lets init rely on texts that are already localized.
      setLocalizeText();
      init();
      setListener();
      process();
   }

   public abstract int getLayout();
   public abstract void setLocalizeText();
   public abstract void init();
   public abstract void setListener();
   public abstract void process();
   public abstract void setLoading(boolean mIsLoading);

   protected void setToolBar(Toolbar mToolbar, boolean isBackEnable) {
      setSupportActionBar(mToolbar);
      // getSupportActionBar can return null, so the back-arrow settings are applied only when an
      // action bar exists.
      if (getSupportActionBar() != null) {
         getSupportActionBar().setDisplayHomeAsUpEnabled(isBackEnable);
         getSupportActionBar().setDisplayShowHomeEnabled(isBackEnable);
         getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
      }
   }

   /**
    * LocaleHelper for Multilanguage support
    *
    */
   @Override
   protected void attachBaseContext(Context newBase) {
      // This runs before onCreate, so every resource the activity loads already uses the
      // configured language.
      super.attachBaseContext(new LocaleHelper().setLocale(newBase, Config.getAppLanguageCode()));
   }

   protected void showToast(String mText){
      Toast.makeText(this, mText, Toast.LENGTH_LONG).show();
   }

   /**
    * getAvailableSpace : getAvailable Space of device Local
    *
    * @param returnSizeType : enter value in only 1,2,3,4
    *                       1-Bytes
    *                       2-KB
    *                       3-MB
    *                       4-GB
    */
   public static double getAvailableSpace(String InputPath, int returnSizeType) {
      // An out-of-range type throws before StatFs is built.
      if (returnSizeType < 1 || returnSizeType > 4)
         throw new IllegalArgumentException("returnSizeType parameter value must have from 1 to 4");

      StatFs statFs = new StatFs(InputPath);
      int divideValue;
      // Type 1 returns the raw byte count with no division. The other types use decimal units, so
      // 2,048 bytes in KB gives 2.048.
      if (returnSizeType == 1)
         return statFs.getAvailableBytes();
      else if (returnSizeType == 2) //Kb
         divideValue = 1 * 1000;
      else if (returnSizeType == 3) //Mb
         divideValue = 1 * 1000 * 1000;
      else //GB
         divideValue = 1 * 1000 * 1000 * 1000;

      // The byte count becomes a double before the division, e.g. 1,500,000 bytes in MB
      // gives 1.5. 10^9 still fits in an int.
      return ((double) statFs.getAvailableBytes() / divideValue);
   }
}
