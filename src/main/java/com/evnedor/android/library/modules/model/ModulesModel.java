package com.evnedor.android.library.modules.model;

/**
 * One service module (an entry of the 服务 grid) as the server sends it: its name and icon, the
 * section it belongs to (ModuleType), and where it leads: JumpTo "2" opens the app screen whose
 * route is ModuleUrl, anything else opens the web page ModuleUrl. IsLogin "1" (or "True") means
 * it needs a signed-in user.
 */
public class ModulesModel {
    private String ID;
    private String ModuleName;
    private String ModuleIcon;
    private String ModuleType;
    private String JumpTo;
    private String ModuleUrl;
    private String IsLogin;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String moduleName) {
        ModuleName = moduleName;
    }

    public String getModuleIcon() {
        return ModuleIcon;
    }

    public void setModuleIcon(String moduleIcon) {
        ModuleIcon = moduleIcon;
    }

    public String getModuleType() {
        return ModuleType;
    }

    public void setModuleType(String moduleType) {
        ModuleType = moduleType;
    }

    public String getJumpTo() {
        return JumpTo;
    }

    public void setJumpTo(String jumpTo) {
        JumpTo = jumpTo;
    }

    public String getModuleUrl() {
        return ModuleUrl;
    }

    public void setModuleUrl(String moduleUrl) {
        ModuleUrl = moduleUrl;
    }

    public String getIsLogin() {
        return IsLogin;
    }

    public void setIsLogin(String isLogin) {
        IsLogin = isLogin;
    }
}
