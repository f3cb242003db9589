package app.companyname.di;

import app.options.OptionsRequestMapper;

/**
 * Holds the current contract reference of the company name screen.
 */
public class CompanyNameHolder extends OptionsRequestMapper {

    public CompanyNameContract contract;

    public void setContract(CompanyNameContract contract) {
        this.contract = contract;
    }

    /**
     * Leaves contract null; callers must check it before use.
     */
    public void clearContract() {
        this.contract = null;
    }
}
