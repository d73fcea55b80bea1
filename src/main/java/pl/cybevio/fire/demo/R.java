package pl.cybevio.fire.demo;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int ambilwarna_hsvHeight=0x7f050000;
        public static final int ambilwarna_hsvWidth=0x7f050001;
        public static final int ambilwarna_hueWidth=0x7f050002;
        public static final int ambilwarna_spacer=0x7f050003;
    }
    public static final class drawable {
        public static final int ambilwarna_arrow_down=0x7f020000;
        public static final int ambilwarna_arrow_right=0x7f020001;
        public static final int ambilwarna_cursor=0x7f020002;
        public static final int ambilwarna_hue=0x7f020003;
        public static final int ambilwarna_target=0x7f020004;
        public static final int by_ms=0x7f020005;
        public static final int facebook=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int ic_lwp=0x7f020008;
        public static final int icon_buy=0x7f020009;
        public static final int icon_image=0x7f02000a;
        public static final int icon_lwp=0x7f02000b;
        public static final int icon_reset=0x7f02000c;
        public static final int icon_settings=0x7f02000d;
        public static final int pattern0=0x7f02000e;
        public static final int pattern0h=0x7f02000f;
        public static final int pattern1=0x7f020010;
        public static final int pattern10=0x7f020011;
        public static final int pattern10h=0x7f020012;
        public static final int pattern11=0x7f020013;
        public static final int pattern11h=0x7f020014;
        public static final int pattern1h=0x7f020015;
        public static final int pattern2=0x7f020016;
        public static final int pattern2h=0x7f020017;
        public static final int pattern3=0x7f020018;
        public static final int pattern3h=0x7f020019;
        public static final int pattern4=0x7f02001a;
        public static final int pattern4h=0x7f02001b;
        public static final int pattern5=0x7f02001c;
        public static final int pattern5h=0x7f02001d;
        public static final int pattern6=0x7f02001e;
        public static final int pattern6h=0x7f02001f;
        public static final int pattern7=0x7f020020;
        public static final int pattern7h=0x7f020021;
        public static final int pattern8=0x7f020022;
        public static final int pattern8h=0x7f020023;
        public static final int pattern9=0x7f020024;
        public static final int pattern9h=0x7f020025;
        public static final int simplex=0x7f020026;
        public static final int twitter=0x7f020027;
    }
    public static final class id {
        public static final int ambilwarna_cursor=0x7f090006;
        public static final int ambilwarna_state=0x7f090008;
        public static final int ambilwarna_target=0x7f090007;
        public static final int ambilwarna_viewContainer=0x7f090003;
        public static final int ambilwarna_viewHue=0x7f090005;
        public static final int ambilwarna_viewSatBri=0x7f090004;
        public static final int ambilwarna_warnaBaru=0x7f09000a;
        public static final int ambilwarna_warnaLama=0x7f090009;
        public static final int buttonBrowseGallery=0x7f090022;
        public static final int buttonBuy=0x7f090012;
        public static final int buttonByMadSci=0x7f090011;
        public static final int buttonChooseFuelSource=0x7f090030;
        public static final int buttonColor0=0x7f090029;
        public static final int buttonColor1=0x7f09002a;
        public static final int buttonColor2=0x7f09002b;
        public static final int buttonColorSmoke=0x7f09002e;
        public static final int buttonEmail=0x7f090014;
        public static final int buttonFacebook=0x7f090016;
        public static final int buttonLoadColorPalette=0x7f090027;
        public static final int buttonMoreApps=0x7f090015;
        public static final int buttonRate=0x7f090013;
        public static final int buttonTwitter=0x7f090017;
        public static final int buy=0x7f090057;
        public static final int checkClearScreenMT=0x7f09003c;
        public static final int checkDrawOnTouch=0x7f090033;
        public static final int checkGravityFromAccel=0x7f09003e;
        public static final int checkMotionBlur=0x7f09004b;
        public static final int checkScroll=0x7f090023;
        public static final int checkShimmer=0x7f09004d;
        public static final int clear_screen=0x7f090054;
        public static final int dialogColorPalette=0x7f09000c;
        public static final int dialogFuelSource=0x7f09000e;
        public static final int dialogWaterfloo=0x7f090051;
        public static final int gridColorPalettes=0x7f09000d;
        public static final int gridCoords=0x7f09000f;
        public static final int imageViewBackgr=0x7f090024;
        public static final int imageViewDummyPopup=0x7f09000b;
        public static final int imageViewWaterfloo=0x7f090052;
        public static final int layoutUserFuelLifetime=0x7f090039;
        public static final int mainScroll=0x7f090050;
        public static final int radioDrawPermanent=0x7f090037;
        public static final int radioDrawTemporary=0x7f090038;
        public static final int radioGroupDrawType=0x7f090036;
        public static final int radioGroupImage=0x7f09001c;
        public static final int radioImage0=0x7f09001d;
        public static final int radioImage1=0x7f09001e;
        public static final int radioImage2=0x7f09001f;
        public static final int radioImage3=0x7f090020;
        public static final int radioImageCustom=0x7f090021;
        public static final int save_image=0x7f090055;
        public static final int seekDensAmount=0x7f090041;
        public static final int seekDensLifetime=0x7f090042;
        public static final int seekFuelSourceWidth=0x7f090032;
        public static final int seekGlow=0x7f09004a;
        public static final int seekMotionBlur=0x7f09004c;
        public static final int seekParticlesAmount=0x7f090048;
        public static final int seekShimmer=0x7f09004e;
        public static final int seekSmokeStrength=0x7f09002d;
        public static final int seekTempAmount=0x7f09003f;
        public static final int seekTempLifetime=0x7f090040;
        public static final int seekUserFuelAmount=0x7f09003b;
        public static final int seekUserFuelWidth=0x7f090035;
        public static final int seekVelAmount=0x7f090043;
        public static final int seekVelLifetime=0x7f090044;
        public static final int set_lwp=0x7f090056;
        public static final int settings=0x7f090053;
        public static final int settings_view=0x7f090000;
        public static final int settings_view2=0x7f090001;
        public static final int spinnerQuality=0x7f090046;
        public static final int surface_view=0x7f090002;
        public static final int tabAbout=0x7f090010;
        public static final int tabBackground=0x7f09001a;
        public static final int tabColors=0x7f090026;
        public static final int tabFuelSource=0x7f09002f;
        public static final int tabHost=0x7f09004f;
        public static final int tabPresets=0x7f09003d;
        public static final int tabQuality=0x7f090045;
        public static final int textApache=0x7f090019;
        public static final int textBackgrEla=0x7f09001b;
        public static final int textColorPalette=0x7f090028;
        public static final int textDemoBackgroundAdvice=0x7f090025;
        public static final int textElcia=0x7f090018;
        public static final int textFuelWidth=0x7f090031;
        public static final int textGlow=0x7f090049;
        public static final int textParticles=0x7f090047;
        public static final int textSmokeAmount=0x7f09002c;
        public static final int textUserFuelAmount=0x7f09003a;
        public static final int textUserFuelWidth=0x7f090034;
    }
    public static final class layout {
        public static final int activity_lwp=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int ambilwarna_dialog=0x7f030002;
        public static final int app_root=0x7f030003;
        public static final int dialog_color_palette=0x7f030004;
        public static final int dialog_fuel_source=0x7f030005;
        public static final int drawer_item=0x7f030006;
        public static final int tab_about=0x7f030007;
        public static final int tab_background=0x7f030008;
        public static final int tab_colors=0x7f030009;
        public static final int tab_fuel_source=0x7f03000a;
        public static final int tab_presets=0x7f03000b;
        public static final int tab_qual=0x7f03000c;
        public static final int tabview_settings=0x7f03000d;
        public static final int tabview_settings_lwp=0x7f03000e;
        public static final int waterfloo_dialog=0x7f03000f;
    }
    public static final class menu {
        public static final int menu=0x7f080000;
        public static final int menu_demo=0x7f080001;
    }
    public static final class string {
        public static final int apache=0x7f06000e;
        public static final int app_name=0x7f060000;
        public static final int backgr_elcia=0x7f06000d;
        public static final int demo_options=0x7f06000b;
        public static final int elcia=0x7f06000c;
        public static final int hello_world=0x7f060009;
        public static final int menu_buy=0x7f060007;
        public static final int menu_clear_screen=0x7f060005;
        public static final int menu_more=0x7f060008;
        public static final int menu_save_image=0x7f060003;
        public static final int menu_save_image_demo=0x7f060004;
        public static final int menu_set_lwp=0x7f060006;
        public static final int menu_settings=0x7f060001;
        public static final int title_activity_main=0x7f060002;
        public static final int title_activity_settings=0x7f06000a;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int CustomActionBarTheme=0x7f070001;
        public static final int LwpActTheme=0x7f070002;
    }
    public static final class xml {
        public static final int wallpaper=0x7f040000;
    }
}
