/*
 * Holds an outlet's id, code and name plus a PeriodData value, filled by Gson or by the
 * constructor, and passed between components as a Parcelable. Its parcel keeps the same leading
 * layout as the list-bearing groups. That layout is id, code and name, then a status byte and a
 * size int, which this class always writes as 0.
 */
package apps.maxerience.clicktowin.utils.view.expandableRecyclerView.models;

import android.os.Parcel;
import android.os.Parcelable;

import apps.maxerience.clicktowin.network.model.outlet.PeriodData;

import com.google.gson.annotations.SerializedName;

public class ExpandableScoreGroup<T extends Parcelable> implements Parcelable {

  public ExpandableScoreGroup() {

  }

  public ExpandableScoreGroup(int outletId, String code, String outletName, PeriodData periodData) {
    this.outletId = outletId;
    this.outletCode = code;
    this.outletName = outletName;
    this.periodData = periodData;
  }

  public PeriodData getPeriodData() {
    return periodData;
  }

  public int getItemCount() {
    // Always one row regardless of periodData, even when periodData is null.
    return 1;
  }

  @SerializedName("outletId")
  private int outletId;

  @SerializedName("outletCode")
  private String outletCode;

  @SerializedName("outletName")
  private String outletName;

  @SerializedName("periodData")
  private PeriodData periodData;

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Only the three outlet fields are restored, and periodData is never written to the parcel, so
   * it is null in a rebuilt group.
   */
  protected ExpandableScoreGroup(Parcel in) {

    outletId = in.readInt();
    outletCode = in.readString();
    outletName = in.readString();
    // Item status and size slots; this group carries no item list
    in.readByte();
    in.readInt();

  }


  @Override public void writeToParcel(Parcel parcel, int i) {

    parcel.writeInt(outletId);
    parcel.writeString(outletCode);
    parcel.writeString(outletName);
    // Status 0 and size 0 fill the slots the reader skips, keeping the field order aligned with
    // the Parcel constructor.
    parcel.writeByte((byte) 0);
    parcel.writeInt(0);
  }

  public void setOutletCode(String outletCode) {
    this.outletCode = outletCode;
  }

  public void setOutletName(String outletName) {
    this.outletName = outletName;
  }

  public static final Creator<ExpandableScoreGroup> CREATOR = new Creator<ExpandableScoreGroup>() {
    public ExpandableScoreGroup createFromParcel(Parcel source) {
      return new ExpandableScoreGroup(source);
    }

    public ExpandableScoreGroup[] newArray(int size) {
      return new ExpandableScoreGroup[size];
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
