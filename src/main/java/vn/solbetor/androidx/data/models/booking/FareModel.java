/*
 * Holds one fare quote: service id, origin, client-support and driver-support fares, extra
 * services, total, taxi brand and promotion value, all reached through getters and setters. Its
 * natural ordering looks only at total_fare, in descending order, so sorting a list puts the most
 * expensive quote first.
 */
package vn.solbetor.androidx.data.models.booking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import vn.solbetor.androidx.data.models.common.ExtraService;
import vn.solbetor.androidx.data.models.common.ExtraServices;

public class FareModel implements Parcelable, Comparable<FareModel>{

  private int serviceId;
  private long origin_fare;
  private long client_support_fare;
  private long driver_support_fare;
  private List<ExtraService> additional_services;
  private long total_fare;
  private int taxi_brand_id;
  private String taxi_brand_name;
  private long promotionValue;

  public FareModel() {
  }

  public long getOrigin_fare() {
    return origin_fare;
  }

  public void setOrigin_fare(long origin_fare) {
    this.origin_fare = origin_fare;
  }

  public long getClient_support_fare() {
    return client_support_fare;
  }

  public void setClient_support_fare(long client_support_fare) {
    this.client_support_fare = client_support_fare;
  }

  public long getDriver_support_fare() {
    return driver_support_fare;
  }

  public void setDriver_support_fare(long driver_support_fare) {
    this.driver_support_fare = driver_support_fare;
  }

  public List<ExtraService> getAdditional_services() {
    return additional_services;
  }

  /**
   * ExtraServices must be assignable to List<ExtraService> for this to compile; the reference is
   * stored as is, so getAdditional_services returns the same object typed as a plain list.
   */
  public void setAdditional_services(ExtraServices additional_services) {
    this.additional_services = additional_services;
  }

  public long getTotal_fare() {
    return total_fare;
  }

  public void setTotal_fare(long total_fare) {
    this.total_fare = total_fare;
  }

  public int getTaxi_brand_id() {
    return taxi_brand_id;
  }

  public void setTaxi_brand_id(int taxi_brand_id) {
    this.taxi_brand_id = taxi_brand_id;
  }

  public String getTaxi_brand_name() {
    return taxi_brand_name;
  }

  public void setTaxi_brand_name(String taxi_brand_name) {
    this.taxi_brand_name = taxi_brand_name;
  }

  public int getServiceId() {
    return serviceId;
  }

  public void setServiceId(int serviceId) {
    this.serviceId = serviceId;
  }

  public long getPromotionValue() {
    return promotionValue;
  }

  public void setPromotionValue(long promotionValue) {
    this.promotionValue = promotionValue;
  }

  public FareModel(Parcel in){}

  public static final Creator<FareModel> CREATOR = new Creator<FareModel>() {
    @Override
    public FareModel createFromParcel(Parcel in) {
      return new FareModel(in);
    }

    @Override
    public FareModel[] newArray(int size) {
      return new FareModel[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

  }

  /**
   * The arguments are swapped against natural order: Long.compare(o.total_fare, total_fare) is
   * negative when this total is larger. For example, 500 against 300 gives -1, so the 500 fare
   * sorts first. Equal totals give 0 whatever the other fields are.
   */
  @Override
  public int compareTo(FareModel o) {
    return Long.compare(o.total_fare, total_fare);
  }
}
