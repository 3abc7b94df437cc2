package com.evnedor.xinzhuzhou.models;

/**
 * A programme of the "Programs" list (GetProgramDownList). Fields carry the server's JSON names;
 * ID is the programme's id that its video list is opened with.
 */
public class JiemuModel {

    private String ID;
    private String ProgramName;
    private String ProgramLogo;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getProgramName() {
        return ProgramName;
    }

    public void setProgramName(String ProgramName) {
        this.ProgramName = ProgramName;
    }

    public String getProgramLogo() {
        return ProgramLogo;
    }

    public void setProgramLogo(String ProgramLogo) {
        this.ProgramLogo = ProgramLogo;
    }
}
