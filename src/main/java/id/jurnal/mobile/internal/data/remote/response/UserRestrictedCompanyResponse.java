/*
 * A class with no fields or methods, so an instance carries no data.
 */
package id.jurnal.mobile.internal.data.remote.response;

public class UserRestrictedCompanyResponse
{
}
