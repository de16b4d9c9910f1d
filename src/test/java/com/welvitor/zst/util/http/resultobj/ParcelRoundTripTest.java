/*
 * Writes each result object to a Parcel and reads it back through its CREATOR, checking that no
 * field is lost or moved.
 */
package com.welvitor.zst.util.http.resultobj;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

	/**
	 * Writes the value, rewinds and reads it through the creator; without setDataPosition(0), the
	 * read would start at the end of the written data.
	 */
	private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
		Parcel parcel = Parcel.obtain();
		value.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		T copy = creator.createFromParcel(parcel);
		parcel.recycle();
		return copy;
	}

	@Test
	public void passengerTicketInfoKeepsEveryField() {
		PassengerTicketInfo copy = roundTrip(
			new PassengerTicketInfo("大型高一", "2026-12-16 07:30", "120", "舟山客运中心", "上海南站", "浙L12345", "35"),
			PassengerTicketInfo.CREATOR);
		assertEquals("大型高一", copy.getbusType());
		assertEquals("2026-12-16 07:30", copy.getstartTime());
		assertEquals("120", copy.getticketPrice());
		assertEquals("舟山客运中心", copy.getstartStation());
		assertEquals("上海南站", copy.getendStation());
		assertEquals("浙L12345", copy.getbusNo());
		assertEquals("35", copy.getticketLeft());
	}

	@Test
	public void homeCompanyObjKeepsItsNineFields() {
		HomeCompanyObj copy = roundTrip(new HomeCompanyObj("R1", "2", "浙江省", "舟山市", "定海区", "环城北路", "U7", "29.98",
			"122.20"), HomeCompanyObj.CREATOR);
		assertEquals("R1", copy.getcoltRoadId());
		assertEquals("2", copy.getroadType());
		assertEquals("浙江省", copy.getprovinceName());
		assertEquals("舟山市", copy.getcityName());
		assertEquals("定海区", copy.getdistrictName());
		assertEquals("环城北路", copy.getroadName());
		assertEquals("U7", copy.getpubUserId());
		assertEquals("29.98", copy.getgeoLat());
		assertEquals("122.20", copy.getgeoLon());
	}

	@Test
	public void pathObjKeepsProvinceToState() {
		PathObj copy = roundTrip(new PathObj("浙江省", "舟山市", "普陀区", "东港路", "畅通"), PathObj.CREATOR);
		assertEquals("浙江省", copy.getprovinceName());
		assertEquals("舟山市", copy.getcityName());
		assertEquals("普陀区", copy.getdistrictName());
		assertEquals("东港路", copy.getroadName());
		assertEquals("畅通", copy.getstate());
	}

	/**
	 * Returns the raw bytes of a parcel holding the value, so two objects can be compared field by
	 * field in the order they are written.
	 */
	private static byte[] bytes(Parcelable value) {
		Parcel parcel = Parcel.obtain();
		value.writeToParcel(parcel, 0);
		byte[] bytes = parcel.marshall();
		parcel.recycle();
		return bytes;
	}

	@Test
	public void trainTicketInfoKeepsEachFieldInItsPlace() {
		// All seventeen values differ, so a field read into the wrong slot would change the bytes
		// of the copy.
		TrainTicketInfo info = new TrainTicketInfo("G7512", "宁波", "07:05", "上海虹桥", "09:13", "2小时8分", "3", "4", "12",
			"有", "5", "6", "7", "8", "9", "无", "10");
		// Comparing the bytes of the original and the copy checks every field without calling a
		// getter for each.
		assertArrayEquals(bytes(info), bytes(roundTrip(info, TrainTicketInfo.CREATOR)));
	}
}
