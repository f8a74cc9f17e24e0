package com.LORVAFEN.farmerenquiry;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int Aqua=0x7f040003;
        public static final int EarlyGreen=0x7f040007;
        public static final int FactName=0x7f04000b;
        public static final int GeneralGreen=0x7f040008;
        public static final int Green=0x7f040006;
        public static final int RejectGreen=0x7f040009;
        public static final int Saffron=0x7f04000a;
        public static final int black=0x7f040004;
        public static final int blue=0x7f040001;
        public static final int red=0x7f040000;
        public static final int teal=0x7f040002;
        public static final int white=0x7f040005;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int cancel=0x7f020000;
        public static final int confirmicon=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int newversion=0x7f020003;
        public static final int thanks=0x7f020004;
        public static final int warningicon=0x7f020005;
    }
    public static final class id {
        public static final int DetailListView=0x7f09002c;
        public static final int ViewLine=0x7f090042;
        public static final int action_settings=0x7f09005f;
        public static final int btnBasic=0x7f09001d;
        public static final int btnCalender=0x7f090021;
        public static final int btnCaneArea=0x7f090020;
        public static final int btnCheckAccNo=0x7f09002a;
        public static final int btnEnter=0x7f090018;
        public static final int btnExit=0x7f090019;
        public static final int btnEzit=0x7f090003;
        public static final int btnLoan=0x7f090024;
        public static final int btnNew_Version=0x7f090002;
        public static final int btnPayment=0x7f090025;
        public static final int btnPaymentDetail=0x7f090026;
        public static final int btnPurchy=0x7f090022;
        public static final int btnPurchyDetail=0x7f090023;
        public static final int btnSatta=0x7f09001e;
        public static final int btnSurvey=0x7f09001f;
        public static final int lbl1=0x7f090039;
        public static final int lbl2=0x7f09003a;
        public static final int lbl3=0x7f09003b;
        public static final int lbl4=0x7f09003c;
        public static final int lbl5=0x7f09003d;
        public static final int lbl6=0x7f09003e;
        public static final int lbl7=0x7f09003f;
        public static final int lbl8=0x7f090040;
        public static final int lbl9=0x7f090041;
        public static final int lblArea=0x7f090057;
        public static final int lblBalPurchy=0x7f090031;
        public static final int lblBalWeight=0x7f090032;
        public static final int lblBankAccNoCap=0x7f090028;
        public static final int lblCaneType=0x7f090059;
        public static final int lblConnect=0x7f090017;
        public static final int lblE1=0x7f090045;
        public static final int lblE10=0x7f09004e;
        public static final int lblE11=0x7f09004f;
        public static final int lblE12=0x7f090050;
        public static final int lblE13=0x7f090051;
        public static final int lblE14=0x7f090052;
        public static final int lblE2=0x7f090046;
        public static final int lblE3=0x7f090047;
        public static final int lblE4=0x7f090048;
        public static final int lblE5=0x7f090049;
        public static final int lblE6=0x7f09004a;
        public static final int lblE7=0x7f09004b;
        public static final int lblE8=0x7f09004c;
        public static final int lblE9=0x7f09004d;
        public static final int lblECap=0x7f090043;
        public static final int lblEFT=0x7f090044;
        public static final int lblETot=0x7f090053;
        public static final int lblEast=0x7f09005b;
        public static final int lblFactory=0x7f090011;
        public static final int lblFarm=0x7f09001b;
        public static final int lblFarmCode=0x7f09001a;
        public static final int lblFarmer=0x7f09000e;
        public static final int lblGashtiNo=0x7f090055;
        public static final int lblLastAccNo=0x7f090038;
        public static final int lblLastAdvDate=0x7f090033;
        public static final int lblLastAdvNo=0x7f090036;
        public static final int lblLastBankName=0x7f090037;
        public static final int lblLastDed=0x7f090030;
        public static final int lblLastNetWeight=0x7f090034;
        public static final int lblLastPaid=0x7f090035;
        public static final int lblLastPay=0x7f09002f;
        public static final int lblLastWeight=0x7f09002e;
        public static final int lblMillFarmCode=0x7f090015;
        public static final int lblMillVillCode=0x7f090013;
        public static final int lblNorth=0x7f09005d;
        public static final int lblPlotSrno=0x7f090056;
        public static final int lblSeason=0x7f090007;
        public static final int lblSeed=0x7f09005a;
        public static final int lblSociety=0x7f090005;
        public static final int lblSouth=0x7f09005e;
        public static final int lblUnitName=0x7f090004;
        public static final int lblVillName=0x7f090054;
        public static final int lblVillage=0x7f09001c;
        public static final int lblVrtGrp=0x7f090058;
        public static final int lblWest=0x7f09005c;
        public static final int llAdviceSummery=0x7f09002d;
        public static final int llBankAccno=0x7f090027;
        public static final int llBase=0x7f090000;
        public static final int llFactory=0x7f090010;
        public static final int llList=0x7f09002b;
        public static final int llMain=0x7f090001;
        public static final int llOption=0x7f090009;
        public static final int llSociety=0x7f09000d;
        public static final int rbFarmCode=0x7f09000a;
        public static final int rdFactory=0x7f09000c;
        public static final int rdSociety=0x7f09000b;
        public static final int spnFactory=0x7f090012;
        public static final int spnSeason=0x7f090008;
        public static final int spnSociety=0x7f090006;
        public static final int txtBankAccNo=0x7f090029;
        public static final int txtFactFarmerCode=0x7f090016;
        public static final int txtFactVillageCode=0x7f090014;
        public static final int txtFarmerCode=0x7f09000f;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int farmerdetail=0x7f030001;
        public static final int lstadvicedetail=0x7f030002;
        public static final int lstcalenderdetail=0x7f030003;
        public static final int lstfarmerarea=0x7f030004;
        public static final int lstloan=0x7f030005;
        public static final int lstpurchydetail=0x7f030006;
        public static final int lstpurchysummery=0x7f030007;
        public static final int lstsurvey=0x7f030008;
        public static final int lsttwocolumns=0x7f030009;
    }
    public static final class menu {
        public static final int farmerdetail=0x7f080000;
        public static final int main=0x7f080001;
    }
    public static final class string {
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
        public static final int title_activity_farmerdetail=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
