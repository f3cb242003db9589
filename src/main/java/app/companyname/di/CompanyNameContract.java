package app.companyname.di;

import app.base.DetachableView;

/**
 * Contract for the company name view.
 */
public interface CompanyNameContract extends DetachableView {
}
