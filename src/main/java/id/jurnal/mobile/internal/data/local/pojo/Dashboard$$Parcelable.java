/*
 * Turns a Dashboard into a sequence of values in an Android Parcel and builds a Dashboard back
 * from that sequence. The constructor wraps an existing Dashboard. writeToParcel starts a fresh
 * IdentityCollection and hands off to the static write, and CREATOR does the same with the static
 * read. write emits values and read consumes them in one fixed order, so any change to one must be
 * copied into the other at the same position. Nested info objects go through their own wrapper
 * classes with the same IdentityCollection, so an object met twice is stored once and comes back
 * as one shared instance.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Dashboard$$Parcelable
		implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.Dashboard>
{

	/**
	 * Set only by the constructor and returned unchanged by getParcel.
	 */
	private id.jurnal.mobile.internal.data.local.pojo.Dashboard dashboard$$0;

	public Dashboard$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.Dashboard dashboard$$2)
	{
		dashboard$$0 = dashboard$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags)
	{
		// A new IdentityCollection per call means shared-reference tracking covers only this one
		// parcel write.
		write(dashboard$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(id.jurnal.mobile.internal.data.local.pojo.Dashboard dashboard$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0)
	{
		// A result of -1 means this Dashboard has not been written yet in this pass; any other
		// value is the key it was given earlier.
		int identity = identity$$0.getKey(dashboard$$1);
		if (identity != -1)
		{
			// Already written: only a reference to the earlier instance is stored
			parcel$$1.writeInt(identity);
		}
		else
		{
			// put registers the instance, and its key goes out first so that read can file the
			// rebuilt object under the same key.
			parcel$$1.writeInt(identity$$0.put(dashboard$$1));
			parcel$$1.writeString(dashboard$$1.endDate);
			// A null list is written as -1 and an empty list as 0, so read can tell them apart; a
			// list of 3 writes 3 followed by three entries.
			if (dashboard$$1.profitsLossInfo == null)
			{
				parcel$$1.writeInt(-1);
			}
			else
			{
				parcel$$1.writeInt(dashboard$$1.profitsLossInfo.size());
				for (id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ProfitLossInfo profitLossInfo$$1 : dashboard$$1.profitsLossInfo)
				{
					id.jurnal.mobile.internal.data.remote.response.DashboardResponse$ProfitLossInfo$$Parcelable.write(profitLossInfo$$1, parcel$$1, flags, identity$$0);
				}
			}
			parcel$$1.writeFloat(dashboard$$1.profitLossMaxValue);
			// Passing the same identity collection lets nested objects that are shared with other
			// fields be written once and referenced afterwards.
			id.jurnal.mobile.internal.data.remote.response.DashboardResponse$SalesInfo$$Parcelable.write(dashboard$$1.salesInfo, parcel$$1, flags, identity$$0);
			id.jurnal.mobile.internal.data.remote.response.DashboardResponse$PurchasesInfo$$Parcelable.write(dashboard$$1.purchasesInfo, parcel$$1, flags, identity$$0);
			parcel$$1.writeString(dashboard$$1.currencyFormat);
			id.jurnal.mobile.internal.data.remote.response.DashboardResponse$ExpensesInfo$$Parcelable.write(dashboard$$1.expensesInfo, parcel$$1, flags, identity$$0);
			parcel$$1.writeString(dashboard$$1.startDate);
			// period appears only here; the accessor block below has no period entry, and read
			// matches this by calling setPeriod right after startDate.
			parcel$$1.writeString(dashboard$$1.period);
			// The values are written a second time through the accessors
			id.jurnal.mobile.internal.data.remote.response.DashboardResponse$ExpensesInfo$$Parcelable.write(dashboard$$1.getExpensesInfo(), parcel$$1, flags, identity$$0);
			parcel$$1.writeString(dashboard$$1.getEndDate());
			parcel$$1.writeFloat(dashboard$$1.getProfitLossMaxValue());
			id.jurnal.mobile.internal.data.remote.response.DashboardResponse$SalesInfo$$Parcelable.write(dashboard$$1.getSalesInfo(), parcel$$1, flags, identity$$0);
			parcel$$1.writeString(dashboard$$1.getStartDate());
			parcel$$1.writeString(dashboard$$1.getCurrencyFormat());
			id.jurnal.mobile.internal.data.remote.response.DashboardResponse$PurchasesInfo$$Parcelable.write(dashboard$$1.getPurchasesInfo(), parcel$$1, flags, identity$$0);
			if (dashboard$$1.getProfitsLossInfo() == null)
			{
				parcel$$1.writeInt(-1);
			}
			else
			{
				parcel$$1.writeInt(dashboard$$1.getProfitsLossInfo().size());
				for (id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ProfitLossInfo profitLossInfo$$2 : dashboard$$1.getProfitsLossInfo())
				{
					id.jurnal.mobile.internal.data.remote.response.DashboardResponse$ProfitLossInfo$$Parcelable.write(profitLossInfo$$2, parcel$$1, flags, identity$$0);
				}
			}
		}
	}

	@Override
	public int describeContents()
	{
		// 0 flags no special contents such as file descriptors.
		return 0;
	}

	@Override
	public id.jurnal.mobile.internal.data.local.pojo.Dashboard getParcel()
	{
		return dashboard$$0;
	}

	/**
	 * Android looks up this public static field by name to recreate the wrapper from a parcel.
	 */
	public static final Parcelable.Creator<Dashboard$$Parcelable> CREATOR = new Parcelable.Creator<Dashboard$$Parcelable>()
	{
		@Override
		public id.jurnal.mobile.internal.data.local.pojo.Dashboard$$Parcelable createFromParcel(Parcel parcel$$2)
		{
			return new id.jurnal.mobile.internal.data.local.pojo.Dashboard$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}
		@Override
		public id.jurnal.mobile.internal.data.local.pojo.Dashboard$$Parcelable[] newArray(int size)
		{
			return new id.jurnal.mobile.internal.data.local.pojo.Dashboard$$Parcelable[size];
		}
	};

	public static id.jurnal.mobile.internal.data.local.pojo.Dashboard read(Parcel parcel$$3, IdentityCollection identity$$1)
	{
		// This is the key that write put first: either a back-reference or the key of a new
		// object.
		int identity = parcel$$3.readInt();
		if (identity$$1.containsKey(identity))
		{
			// A reserved key belongs to an object whose fields are still being read, so it cannot
			// be returned as finished.
			if (identity$$1.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (id.jurnal.mobile.internal.data.local.pojo.Dashboard) identity$$1.get(identity);
		}
		else
		{
			// The empty Dashboard is registered before its fields are read, so nested reads that
			// point back to it get this instance rather than recursing.
			int assignedId = identity$$1.reserve();
			id.jurnal.mobile.internal.data.local.pojo.Dashboard dashboard$$4 = new id.jurnal.mobile.internal.data.local.pojo.Dashboard();
			identity$$1.put(assignedId, dashboard$$4);
			// Fields are read in exactly the order write emitted them; reading one out of place
			// shifts every later value.
			dashboard$$4.endDate = parcel$$3.readString();
			int length$$0 = parcel$$3.readInt();
			// A negative length, written as -1 for null, restores null rather than an empty list.
			if (length$$0 < 0)
			{
				dashboard$$4.profitsLossInfo = null;
			}
			else
			{
				dashboard$$4.profitsLossInfo = new ArrayList<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ProfitLossInfo>(length$$0);
				for (int i$$0 = 0; i$$0 < length$$0; i$$0++)
				{
					dashboard$$4.profitsLossInfo.add(id.jurnal.mobile.internal.data.remote.response.DashboardResponse$ProfitLossInfo$$Parcelable.read(parcel$$3, identity$$1));
				}
			}
			dashboard$$4.profitLossMaxValue = parcel$$3.readFloat();
			dashboard$$4.salesInfo = id.jurnal.mobile.internal.data.remote.response.DashboardResponse$SalesInfo$$Parcelable.read(parcel$$3, identity$$1);
			dashboard$$4.purchasesInfo = id.jurnal.mobile.internal.data.remote.response.DashboardResponse$PurchasesInfo$$Parcelable.read(parcel$$3, identity$$1);
			dashboard$$4.currencyFormat = parcel$$3.readString();
			dashboard$$4.expensesInfo = id.jurnal.mobile.internal.data.remote.response.DashboardResponse$ExpensesInfo$$Parcelable.read(parcel$$3, identity$$1);
			dashboard$$4.startDate = parcel$$3.readString();
			dashboard$$4.setPeriod(parcel$$3.readString());
			// Each setter here overwrites the field already assigned from the first block, so the
			// finished object holds the values from the second copy.
			dashboard$$4.setExpensesInfo(id.jurnal.mobile.internal.data.remote.response.DashboardResponse$ExpensesInfo$$Parcelable.read(parcel$$3, identity$$1));
			dashboard$$4.setEndDate(parcel$$3.readString());
			dashboard$$4.setProfitLossMaxValue(parcel$$3.readFloat());
			dashboard$$4.setSalesInfo(id.jurnal.mobile.internal.data.remote.response.DashboardResponse$SalesInfo$$Parcelable.read(parcel$$3, identity$$1));
			dashboard$$4.setStartDate(parcel$$3.readString());
			dashboard$$4.setCurrencyFormat(parcel$$3.readString());
			dashboard$$4.setPurchasesInfo(id.jurnal.mobile.internal.data.remote.response.DashboardResponse$PurchasesInfo$$Parcelable.read(parcel$$3, identity$$1));
			int length$$1 = parcel$$3.readInt();
			if (length$$1 < 0)
			{
				dashboard$$4.setProfitsLossInfo(null);
			}
			else
			{
				ArrayList<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ProfitLossInfo> list$$1 = new ArrayList<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ProfitLossInfo>(length$$1);
				for (int i$$1 = 0; i$$1 < length$$1; i$$1++)
				{
					list$$1.add(id.jurnal.mobile.internal.data.remote.response.DashboardResponse$ProfitLossInfo$$Parcelable.read(parcel$$3, identity$$1));
				}
				dashboard$$4.setProfitsLossInfo(list$$1);
			}
			// Also filing the object under the key read from the parcel lets later back-references
			// to that key in the same parcel resolve to this instance.
			identity$$1.put(identity, dashboard$$4);
			return dashboard$$4;
		}
	}

}
