/*
 * Holds an outlet's id, code and name plus a list of Parcelable items. Gson fills it through the
 * serialized names, with the list under the "coolers" key, or the constructor does. It is passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share one
 * positional order: id, code, name, a status byte and a size int. Only when the status is 1 do the
 * first item's class and the list follow. Both sides must change together.
 */
package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup<T extends Parcelable> implements Parcelable {

  public ExpandableGroup() {

  }

  public ExpandableGroup(int outletId, String code, String outletName, List<T> items) {
    this.outletId = outletId;
    this.outletCode = code;
    this.outletName = outletName;
    this.items = items;
  }

  @SerializedName("outletId")
  private int outletId;

  @SerializedName("outletCode")
  private String outletCode;

  @SerializedName("outletName")
  private String outletName;

  @SerializedName("coolers")
  private List<T> items;


  public List<T> getItems() {
    return items;
  }

  public int getItemCount() {
    // A null list counts as zero items, so a group rebuilt from a parcel with an empty list still
    // reports 0.
    return items == null ? 0 : items.size();
  }

  @Override public int describeContents() {
    return 0;
  }

  protected ExpandableGroup(Parcel in) {

    outletId = in.readInt();
    outletCode = in.readString();
    outletName = in.readString();
    // Status 1 means a class and a list follow, and 0 means nothing follows, so an empty list
    // written out comes back as null rather than empty.
    byte status = in.readByte();

    // The size only sets the new list's initial capacity; readList decides how many items are
    // actually added.
    int size = in.readInt();
    if (status == 1) {
      items = new ArrayList<>(size);
      Class<? extends Parcelable> type = (Class<? extends Parcelable>) in.readSerializable();
      in.readList(items, type.getClassLoader());
    } else {
      items = null;
    }

  }


  @Override public void writeToParcel(Parcel parcel, int i) {

    parcel.writeInt(outletId);
    parcel.writeString(outletCode);
    parcel.writeString(outletName);

    if (items == null || items.isEmpty()) {
      parcel.writeByte((byte) 0);
      parcel.writeInt(0);
    } else {
      parcel.writeByte((byte) 1);
      parcel.writeInt(items.size());
      // Write type first before writing items, so items can be all instantiated with the corresponding type
      parcel.writeSerializable(items.get(0).getClass());
      parcel.writeList(items);
    }
  }

  public void setItems(List<T> items) {
    this.items = items;
  }

  public void setOutletCode(String outletCode) {
    this.outletCode = outletCode;
  }

  public void setOutletName(String outletName) {
    this.outletName = outletName;
  }

  /**
   * Android rebuilds instances through this CREATOR, which calls the protected Parcel constructor.
   */
  public static final Creator<ExpandableGroup> CREATOR = new Creator<ExpandableGroup>() {
    public ExpandableGroup createFromParcel(Parcel source) {
      return new ExpandableGroup(source);
    }

    public ExpandableGroup[] newArray(int size) {
      return new ExpandableGroup[size];
    }
  };

  public int getOutletId() {
    return outletId;
  }

  public void setOutletId(int outletId) {
    this.outletId = outletId;
  }

  public String getOutletCode() {
    return outletCode;
  }

  public String getOutletName() {
    return outletName;
  }
}
