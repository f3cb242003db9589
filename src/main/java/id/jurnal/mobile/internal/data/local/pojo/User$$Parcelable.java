/*
 * Flattens a User into an Android Parcel and rebuilds it on the other side. write and read walk
 * the same values in the same fixed order. An IdentityCollection shared with the Menu and
 * Companies wrappers maps each instance to an integer id, so an object met twice in one parcel is
 * written once and read back as one shared instance. writeToParcel and CREATOR each start a fresh
 * collection, so ids only have meaning within a single parcel.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Serves two roles: Android uses it as the Parcelable, and getParcel hands back the wrapped User.
 */
public class User$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.User>
{

  /**
   * Set by the constructor and returned unchanged by getParcel; on the receiving side it holds the
   * User that read builds.
   */
  private id.jurnal.mobile.internal.data.local.pojo.User user;

  public User$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.User user) {
    this.user = user;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Each top-level write starts an empty identity map, and the nested Menu and Companies writes
    // below share that same map.
    write(user, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.User user, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet written. An instance already written goes out as
    // its id alone, so repeated references don't repeat the fields.
    int identity = identityMap.getKey(user);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns its new id. The id goes out before the fields so
      // read can tell a first occurrence from a repeat.
      int registeredIdentity = identityMap.put(user);
      parcel.writeInt(registeredIdentity);
      // This order is the whole wire format, since nothing in the stream marks which field a value
      // belongs to. Any write that is added, removed or moved needs the same change in read, or
      // every later value lands in the wrong field.
      parcel.writeString(user.companyCurrencySymbol);
      parcel.writeInt(user.companyId);
      parcel.writeString(user.companyEmail);
      parcel.writeString(user.companyCurrencyCode);
      parcel.writeString(user.companyLogo);
      parcel.writeInt(user.manageId);
      parcel.writeString(user.expiredDays);
      parcel.writeString(user.companyName);
      // Booleans travel as ints: 1 for true, 0 for false. read treats only 1 as true.
      parcel.writeInt(user.companyExpired ? 1 : 0);
      parcel.writeString(user.mPackage);
      // From here most values go out a second time through their getters (mPackage, companyLogo,
      // companyName and so on). read sets each field directly first and through its setter later,
      // so the later value is the one kept.
      parcel.writeString(user.getmPackage());
      parcel.writeString(user.getCompanyLogo());
      // Lists are length-prefixed: -1 for null, otherwise the size followed by each element.
      // Example: roles ["admin", "sales"] writes 2, "admin", "sales". An empty list writes 0.
      if (user.roles == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(user.roles.size());
        for (String role : user.roles) {
          parcel.writeString(role);
        }
      }
      parcel.writeString(user.getCompanyName());
      parcel.writeString(user.getExpiredDays());
      if (user.menu == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(user.menu.size());
        for (id.jurnal.mobile.internal.data.remote.response.LoginResponse.Menu menu : user.menu) {
          // Each menu goes through its own wrapper with the same identityMap, so a Menu object
          // that appears twice in this parcel is written only once.
          id.jurnal.mobile.internal.data.remote.response.LoginResponse$Menu$$Parcelable.write(menu, parcel, flags, identityMap);
        }
      }
      parcel.writeString(user.getCompanyCurrencyCode());
      parcel.writeString(user.token);
      parcel.writeInt(user.getCompanyId());
      if (user.companies == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(user.companies.size());
        for (id.jurnal.mobile.internal.data.remote.response.LoginResponse.Companies company : user.companies) {
          id.jurnal.mobile.internal.data.remote.response.LoginResponse$Companies$$Parcelable.write(company, parcel, flags, identityMap);
        }
      }
      parcel.writeString(user.getCompanyEmail());
      parcel.writeInt(user.isCompanyExpired() ? 1 : 0);
      parcel.writeString(user.name);
      parcel.writeInt(user.getManageId());
      parcel.writeString(user.checksum);
      parcel.writeInt(user.id);
      parcel.writeString(user.email);
      parcel.writeString(user.getCompanyCurrencySymbol());
    }
  }

  @Override
  public int describeContents() {
    // 0 says the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.User getParcel() {
    return user;
  }

  /**
   * Android looks up this static field by the exact name CREATOR to rebuild the wrapper from a
   * parcel.
   */
  public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Creator<User$$Parcelable>() {


    @Override
    public User$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh IdentityCollection per top-level read mirrors the fresh one in writeToParcel, so
      // the ids read match the ids written.
      return new User$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public User$$Parcelable[] newArray(int size) {
      return new User$$Parcelable[size];
    }
  };

  public static id.jurnal.mobile.internal.data.local.pojo.User read(android.os.Parcel parcel, IdentityCollection identityMap) {
    // The first int is the id that write gave this instance. A known id means the object was
    // already read earlier in this parcel, so the stored instance is returned and no fields are
    // consumed.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved id means the instance is still being built further up the stack.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.User) identityMap.get(identity);
    } else {
      // The id is reserved and the still-empty User is registered under it before any field is
      // read, so nested Menu and Companies reads sharing identityMap find it there.
      int reservedIdentity = identityMap.reserve();
      id.jurnal.mobile.internal.data.local.pojo.User user = new id.jurnal.mobile.internal.data.local.pojo.User();
      identityMap.put(reservedIdentity, user);
      user.companyCurrencySymbol = parcel.readString();
      user.companyId = parcel.readInt();
      user.companyEmail = parcel.readString();
      user.companyCurrencyCode = parcel.readString();
      user.companyLogo = parcel.readString();
      user.manageId = parcel.readInt();
      user.expiredDays = parcel.readString();
      user.companyName = parcel.readString();
      user.companyExpired = parcel.readInt() == 1;
      user.mPackage = parcel.readString();
      user.setmPackage(parcel.readString());
      user.setCompanyLogo(parcel.readString());
      int roleCount = parcel.readInt();
      java.util.ArrayList<java.lang.String> roles;
      // Any negative count, not only -1, gives null; a count of 0 gives an empty list, not null.
      if (roleCount < 0) {
        roles = null;
      } else {
        roles = new java.util.ArrayList<java.lang.String>(roleCount);
        for (int i = 0; i < roleCount; i++) {
          roles.add(parcel.readString());
        }
      }
      user.setRoles(roles);
      user.setCompanyName(parcel.readString());
      user.setExpiredDays(parcel.readString());
      int menuCount = parcel.readInt();
      java.util.ArrayList<id.jurnal.mobile.internal.data.remote.response.LoginResponse.Menu> menus;
      if (menuCount < 0) {
        menus = null;
      } else {
        menus = new java.util.ArrayList<id.jurnal.mobile.internal.data.remote.response.LoginResponse.Menu>(menuCount);
        for (int i = 0; i < menuCount; i++) {
          menus.add(id.jurnal.mobile.internal.data.remote.response.LoginResponse$Menu$$Parcelable.read(parcel, identityMap));
        }
      }
      user.setMenu(menus);
      user.setCompanyCurrencyCode(parcel.readString());
      user.setToken(parcel.readString());
      user.setCompanyId(parcel.readInt());
      int companyCount = parcel.readInt();
      java.util.ArrayList<id.jurnal.mobile.internal.data.remote.response.LoginResponse.Companies> companies;
      if (companyCount < 0) {
        companies = null;
      } else {
        companies = new java.util.ArrayList<id.jurnal.mobile.internal.data.remote.response.LoginResponse.Companies>(companyCount);
        for (int i = 0; i < companyCount; i++) {
          companies.add(id.jurnal.mobile.internal.data.remote.response.LoginResponse$Companies$$Parcelable.read(parcel, identityMap));
        }
      }
      user.setCompanies(companies);
      user.setCompanyEmail(parcel.readString());
      user.setCompanyExpired(parcel.readInt() == 1);
      user.setName(parcel.readString());
      user.setManageId(parcel.readInt());
      user.setChecksum(parcel.readString());
      user.setId(parcel.readInt());
      user.setEmail(parcel.readString());
      user.setCompanyCurrencySymbol(parcel.readString());
      // The finished User is also stored under the id read from the parcel, so a later repeat of
      // that id in the same parcel returns this instance.
      identityMap.put(identity, user);
      return user;
    }
  }

}
