/*
 * Turns an inflated view and its layout resource id into the matching binding object for four
 * layouts: camera, crop image, full image and the captured-image list item. getDataBinder first
 * maps the resource id to a small local code. It then checks that the root view's tag is the
 * expected "layout/<name>_0" string before it builds the binding. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString turns a bindable id into its name.
 * collectDependencies adds the base adapters mapper, so bindings that library declares can also be
 * resolved alongside these.
 */
package com.melretia.ircamera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melretia.ircamera.databinding.ActivityCameraxBindingImpl;
import com.melretia.ircamera.databinding.ActivityCropImageBindingImpl;
import com.melretia.ircamera.databinding.ActivityFullimageBindingImpl;
import com.melretia.ircamera.databinding.AdapterCapturedImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYCAMERAX = 1;

  private static final int LAYOUT_ACTIVITYCROPIMAGE = 2;

  private static final int LAYOUT_ACTIVITYFULLIMAGE = 3;

  private static final int LAYOUT_ADAPTERCAPTUREDIMAGE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camerax, LAYOUT_ACTIVITYCAMERAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullimage, LAYOUT_ACTIVITYFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_captured_image, LAYOUT_ADAPTERCAPTUREDIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, the check below fails, and the method
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERAX: {
          // The tag must match exactly. A known layout with a wrong tag, such as
          // "layout/activity_camerax_1", throws IllegalArgumentException rather than returning
          // null.
          if ("layout/activity_camerax_0".equals(tag)) {
            return new ActivityCameraxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camerax is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if ("layout/activity_crop_image_0".equals(tag)) {
            return new ActivityCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLIMAGE: {
          if ("layout/activity_fullimage_0".equals(tag)) {
            return new ActivityFullimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullimage is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCAPTUREDIMAGE: {
          if ("layout/adapter_captured_image_0".equals(tag)) {
            return new AdapterCapturedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_captured_image is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not listed, so only the five entries below
    // resolve to a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cameraViewModel");
      sKeys.put(2, "isCropAvailable");
      sKeys.put(3, "isDeleteAvailable");
      sKeys.put(4, "isGroupDisabled");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same four tag strings that getDataBinder compares against, each keyed to its
     * layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_camerax_0", R.layout.activity_camerax);
      sKeys.put("layout/activity_crop_image_0", R.layout.activity_crop_image);
      sKeys.put("layout/activity_fullimage_0", R.layout.activity_fullimage);
      sKeys.put("layout/adapter_captured_image_0", R.layout.adapter_captured_image);
    }
  }
}
