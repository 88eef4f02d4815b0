/*
 * Holds an outlet's id, code and name plus a list of Parcelable session items. Gson reads the list
 * from the "sessions" key, or the constructor sets it. It is passed between components as a
 * Parcelable. writeToParcel and the Parcel constructor follow one positional order: id, code,
 * name, a status byte and a size int. Only when the status is 1 do the first item's class and the
 * list follow. Changing one side without the other misaligns every later read.
 */
package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExpandableSessionGroup<T extends Parcelable> implements Parcelable {

  public ExpandableSessionGroup() {

  }

  public ExpandableSessionGroup(int outletId, String code, String outletName, List<T> items) {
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

  @SerializedName("sessions")
  private List<T> items;


  public List<T> getItems() {
    return items;
  }

  public int getItemCount() {
    // Always 1, whatever the list holds, even when it is null or has several sessions.
    return 1;
  }

  @Override public int describeContents() {
    return 0;
  }

  protected ExpandableSessionGroup(Parcel in) {

    outletId = in.readInt();
    outletCode = in.readString();
    outletName = in.readString();
    // Status 1 means a class and a list follow, and 0 means nothing follows, so an empty list is
    // rebuilt as null.
    byte status = in.readByte();

    int size = in.readInt();
    if (status == 1) {
      items = new ArrayList<>(size);
      Class<? extends Parcelable> type = (Class<? extends Parcelable>) in.readSerializable();
      // Every item is read with the class loader of the class recorded from the first item at
      // write time.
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

  public static final Creator<ExpandableSessionGroup> CREATOR = new Creator<ExpandableSessionGroup>() {
    public ExpandableSessionGroup createFromParcel(Parcel source) {
      return new ExpandableSessionGroup(source);
    }

    public ExpandableSessionGroup[] newArray(int size) {
      return new ExpandableSessionGroup[size];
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
