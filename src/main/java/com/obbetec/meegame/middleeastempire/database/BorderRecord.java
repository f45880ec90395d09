/*
 * Holds one country's 69 int values as a plain record: an id, then 17 groups of four ints, each
 * group holding a border value and troop, tank and artillery counts for one named country. Values
 * come in all at once through the 69-argument constructor, or one at a time through setColumn0 to
 * setColumn68, where the number is the field's position in that same order. They leave through
 * getters that only read a field. No value is checked, derived from another or shared with another
 * object, and the class keeps no state beyond these fields.
 */
package com.obbetec.meegame.middleeastempire.database;

/**
 * Row of TblBorders: the country id, then per country a border flag and the troops, tanks and
 * artillery stationed on that border, in column order.
 */
@SuppressWarnings("ALL")
public class BorderRecord {

    /**
     * Position 0. For the country at index k of the group order, counting Palestine as 0, the
     * border value sits at position 1+4k, troops at 2+4k, tanks at 3+4k and artillery at 4+4k.
     * Syria, for example, is k=5, so its four fields are positions 21 to 24 and are written by
     * setColumn21 to setColumn24.
     */
    private int _CID;
    /**
     * An int, not a boolean, and stored exactly as given, so nothing here limits it to 0 and 1.
     * Code reading it has to decide how to treat other values such as 2 or -1.
     */
    private int _BorderPalestine;
    /**
     * The three counts that follow each border value are independent ints. None is derived from
     * another, and nothing here keeps them at zero when the border value is zero.
     */
    private int _BPalestineTroops;
    private int _BPalestineTanks;
    private int _BPalestineArtillery;
    private int _BorderEgypt;
    private int _BEgyptTroops;
    private int _BEgyptTanks;
    private int _BEgyptArtillery;
    private int _BorderJordan;
    private int _BJordanTroops;
    private int _BJordanTanks;
    private int _BJordanArtillery;
    private int _BorderLebanon;
    private int _BLebanonTroops;
    private int _BLebanonTanks;
    private int _BLebanonArtillery;
    private int _BorderIraq;
    private int _BIraqTroops;
    private int _BIraqTanks;
    private int _BIraqArtillery;
    /**
     * Syria is the sixth group, k=5, so 1+4*5 gives position 21 for this field and 4+4*5 gives 24
     * for _BSyriaArtillery.
     */
    private int _BorderSyria;
    private int _BSyriaTroops;
    private int _BSyriaTanks;
    private int _BSyriaArtillery;
    private int _BorderTurkey;
    private int _BTurkeyTroops;
    private int _BTurkeyTanks;
    private int _BTurkeyArtillery;
    private int _BorderKuwait;
    private int _BKuwaitTroops;
    private int _BKuwaitTanks;
    private int _BKuwaitArtillery;
    private int _BorderOman;
    private int _BOmanTroops;
    private int _BOmanTanks;
    private int _BOmanArtillery;
    private int _BorderQatar;
    private int _BQatarTroops;
    private int _BQatarTanks;
    private int _BQatarArtillery;
    private int _BorderSaudi;
    private int _BSaudiTroops;
    private int _BSaudiTanks;
    private int _BSaudiArtillery;
    private int _BorderYemen;
    private int _BYemenTroops;
    private int _BYemenTanks;
    private int _BYemenArtillery;
    /**
     * UAE is group k=12, positions 49 to 52. Each of its four fields is read by two getters: the
     * upper-case ones in the main getter list and the mixed-case ones at the end of the class.
     */
    private int _BorderUAE;
    private int _BUAETroops;
    private int _BUAETanks;
    private int _BUAEArtillery;
    /**
     * Iran is group k=13, so 1+4*13 = 53 and its fields take positions 53 to 56, written by
     * setColumn53 to setColumn56.
     */
    private int _BorderIran;
    private int _BIranTroops;
    private int _BIranTanks;
    private int _BIranArtillery;
    private int _BorderIsrael;
    private int _BIsraelTroops;
    private int _BIsraelTanks;
    private int _BIsraelArtillery;
    private int _BorderBahrain;
    private int _BBahrainTroops;
    private int _BBahrainTanks;
    private int _BBahrainArtillery;
    /**
     * Cyprus is the last group, k=16, ending at position 4+4*16 = 68, which makes 69 fields in
     * all. Inserting a group anywhere but the end shifts every later position by four, so the
     * constructor parameters and the setColumn numbers must move with it.
     */
    private int _BorderCyprus;
    private int _BCyprusTroops;
    private int _BCyprusTanks;
    private int _BCyprusArtillery;

    /**
     * Leaves all 69 fields at the int default of 0. Until setters run, the object cannot be told
     * apart from a row whose id and every value really are 0.
     */
    public BorderRecord() {
    }

    /**
     * Takes the 69 values positionally, in the same order as the fields and the setColumn numbers.
     * Every parameter is an int, so swapping two neighbours, say _BIraqTroops and _BIraqTanks,
     * still compiles and silently stores each count in the other's field.
     */
    public BorderRecord(int _CID, int _BorderPalestine, int _BPalestineTroops, int _BPalestineTanks, int _BPalestineArtillery, int _BorderEgypt, int _BEgyptTroops, int _BEgyptTanks, int _BEgyptArtillery, int _BorderJordan, int _BJordanTroops, int _BJordanTanks, int _BJordanArtillery, int _BorderLebanon, int _BLebanonTroops, int _BLebanonTanks, int _BLebanonArtillery, int _BorderIraq, int _BIraqTroops, int _BIraqTanks, int _BIraqArtillery, int _BorderSyria, int _BSyriaTroops, int _BSyriaTanks, int _BSyriaArtillery, int _BorderTurkey, int _BTurkeyTroops, int _BTurkeyTanks, int _BTurkeyArtillery, int _BorderKuwait, int _BKuwaitTroops, int _BKuwaitTanks, int _BKuwaitArtillery, int _BorderOman, int _BOmanTroops, int _BOmanTanks, int _BOmanArtillery, int _BorderQatar, int _BQatarTroops, int _BQatarTanks, int _BQatarArtillery, int _BorderSaudi, int _BSaudiTroops, int _BSaudiTanks, int _BSaudiArtillery, int _BorderYemen, int _BYemenTroops, int _BYemenTanks, int _BYemenArtillery, int _BorderUAE, int _BUAETroops, int _BUAETanks, int _BUAEArtillery, int _BorderIran, int _BIranTroops, int _BIranTanks, int _BIranArtillery, int _BorderIsrael, int _BIsraelTroops, int _BIsraelTanks, int _BIsraelArtillery, int _BorderBahrain, int _BBahrainTroops, int _BBahrainTanks, int _BBahrainArtillery, int _BorderCyprus, int _BCyprusTroops, int _BCyprusTanks, int _BCyprusArtillery) {
        // Each parameter is copied into the field of the same name with no check or conversion, so
        // negative counts and any border value are kept as passed.
        this._CID = _CID;
        this._BorderPalestine = _BorderPalestine;
        this._BPalestineTroops = _BPalestineTroops;
        this._BPalestineTanks = _BPalestineTanks;
        this._BPalestineArtillery = _BPalestineArtillery;
        this._BorderEgypt = _BorderEgypt;
        this._BEgyptTroops = _BEgyptTroops;
        this._BEgyptTanks = _BEgyptTanks;
        this._BEgyptArtillery = _BEgyptArtillery;
        this._BorderJordan = _BorderJordan;
        this._BJordanTroops = _BJordanTroops;
        this._BJordanTanks = _BJordanTanks;
        this._BJordanArtillery = _BJordanArtillery;
        this._BorderLebanon = _BorderLebanon;
        this._BLebanonTroops = _BLebanonTroops;
        this._BLebanonTanks = _BLebanonTanks;
        this._BLebanonArtillery = _BLebanonArtillery;
        this._BorderIraq = _BorderIraq;
        this._BIraqTroops = _BIraqTroops;
        this._BIraqTanks = _BIraqTanks;
        this._BIraqArtillery = _BIraqArtillery;
        this._BorderSyria = _BorderSyria;
        this._BSyriaTroops = _BSyriaTroops;
        this._BSyriaTanks = _BSyriaTanks;
        this._BSyriaArtillery = _BSyriaArtillery;
        this._BorderTurkey = _BorderTurkey;
        this._BTurkeyTroops = _BTurkeyTroops;
        this._BTurkeyTanks = _BTurkeyTanks;
        this._BTurkeyArtillery = _BTurkeyArtillery;
        this._BorderKuwait = _BorderKuwait;
        this._BKuwaitTroops = _BKuwaitTroops;
        this._BKuwaitTanks = _BKuwaitTanks;
        this._BKuwaitArtillery = _BKuwaitArtillery;
        this._BorderOman = _BorderOman;
        this._BOmanTroops = _BOmanTroops;
        this._BOmanTanks = _BOmanTanks;
        this._BOmanArtillery = _BOmanArtillery;
        this._BorderQatar = _BorderQatar;
        this._BQatarTroops = _BQatarTroops;
        this._BQatarTanks = _BQatarTanks;
        this._BQatarArtillery = _BQatarArtillery;
        this._BorderSaudi = _BorderSaudi;
        this._BSaudiTroops = _BSaudiTroops;
        this._BSaudiTanks = _BSaudiTanks;
        this._BSaudiArtillery = _BSaudiArtillery;
        this._BorderYemen = _BorderYemen;
        this._BYemenTroops = _BYemenTroops;
        this._BYemenTanks = _BYemenTanks;
        this._BYemenArtillery = _BYemenArtillery;
        this._BorderUAE = _BorderUAE;
        this._BUAETroops = _BUAETroops;
        this._BUAETanks = _BUAETanks;
        this._BUAEArtillery = _BUAEArtillery;
        this._BorderIran = _BorderIran;
        this._BIranTroops = _BIranTroops;
        this._BIranTanks = _BIranTanks;
        this._BIranArtillery = _BIranArtillery;
        this._BorderIsrael = _BorderIsrael;
        this._BIsraelTroops = _BIsraelTroops;
        this._BIsraelTanks = _BIsraelTanks;
        this._BIsraelArtillery = _BIsraelArtillery;
        this._BorderBahrain = _BorderBahrain;
        this._BBahrainTroops = _BBahrainTroops;
        this._BBahrainTanks = _BBahrainTanks;
        this._BBahrainArtillery = _BBahrainArtillery;
        this._BorderCyprus = _BorderCyprus;
        this._BCyprusTroops = _BCyprusTroops;
        this._BCyprusTanks = _BCyprusTanks;
        this._BCyprusArtillery = _BCyprusArtillery;
    }

    /**
     * Getters only read a field and compute nothing. The count getters drop the B prefix, so
     * getSyriaTroops reads _BSyriaTroops. The border getters keep the field name, as
     * getBorderSyria reads _BorderSyria.
     */
    public int getCountryId() { return _CID; }
    public int getBorderPalestine() { return _BorderPalestine; }
    public int getPalestineTroops() { return _BPalestineTroops; }
    public int getPalestineTanks() { return _BPalestineTanks; }
    public int getPalestineArtillery() { return _BPalestineArtillery; }
    public int getBorderEgypt() { return _BorderEgypt; }
    public int getEgyptTroops() { return _BEgyptTroops; }
    public int getEgyptTanks() { return _BEgyptTanks; }
    public int getEgyptArtillery() { return _BEgyptArtillery; }
    public int getBorderJordan() { return _BorderJordan; }
    public int getJordanTroops() { return _BJordanTroops; }
    public int getJordanTanks() { return _BJordanTanks; }
    public int getJordanArtillery() { return _BJordanArtillery; }
    public int getBorderLebanon() { return _BorderLebanon; }
    public int getLebanonTroops() { return _BLebanonTroops; }
    public int getLebanonTanks() { return _BLebanonTanks; }
    public int getLebanonArtillery() { return _BLebanonArtillery; }
    public int getBorderIraq() { return _BorderIraq; }
    public int getIraqTroops() { return _BIraqTroops; }
    public int getIraqTanks() { return _BIraqTanks; }
    public int getIraqArtillery() { return _BIraqArtillery; }
    public int getBorderSyria() { return _BorderSyria; }
    public int getSyriaTroops() { return _BSyriaTroops; }
    public int getSyriaTanks() { return _BSyriaTanks; }
    public int getSyriaArtillery() { return _BSyriaArtillery; }
    public int getBorderTurkey() { return _BorderTurkey; }
    public int getTurkeyTroops() { return _BTurkeyTroops; }
    public int getTurkeyTanks() { return _BTurkeyTanks; }
    public int getTurkeyArtillery() { return _BTurkeyArtillery; }
    public int getBorderKuwait() { return _BorderKuwait; }
    public int getKuwaitTroops() { return _BKuwaitTroops; }
    public int getKuwaitTanks() { return _BKuwaitTanks; }
    public int getKuwaitArtillery() { return _BKuwaitArtillery; }
    public int getBorderOman() { return _BorderOman; }
    public int getOmanTroops() { return _BOmanTroops; }
    public int getOmanTanks() { return _BOmanTanks; }
    public int getOmanArtillery() { return _BOmanArtillery; }
    public int getBorderQatar() { return _BorderQatar; }
    public int getQatarTroops() { return _BQatarTroops; }
    public int getQatarTanks() { return _BQatarTanks; }
    public int getQatarArtillery() { return _BQatarArtillery; }
    public int getBorderSaudi() { return _BorderSaudi; }
    public int getSaudiTroops() { return _BSaudiTroops; }
    public int getSaudiTanks() { return _BSaudiTanks; }
    public int getSaudiArtillery() { return _BSaudiArtillery; }
    /**
     * A getter returns the value at the time of the call, so an int a caller already holds does
     * not follow a later setColumn call on this record.
     */
    public int getBorderYemen() { return _BorderYemen; }
    public int getYemenTroops() { return _BYemenTroops; }
    public int getYemenTanks() { return _BYemenTanks; }
    public int getYemenArtillery() { return _BYemenArtillery; }
    public int getBorderUAE() { return _BorderUAE; }
    public int getUAETroops() { return _BUAETroops; }
    public int getUAETanks() { return _BUAETanks; }
    public int getUAEArtillery() { return _BUAEArtillery; }
    public int getBorderIran() { return _BorderIran; }
    public int getIranTroops() { return _BIranTroops; }
    public int getIranTanks() { return _BIranTanks; }
    public int getIranArtillery() { return _BIranArtillery; }
    public int getBorderIsrael() { return _BorderIsrael; }
    public int getIsraelTroops() { return _BIsraelTroops; }
    public int getIsraelTanks() { return _BIsraelTanks; }
    public int getIsraelArtillery() { return _BIsraelArtillery; }
    public int getBorderBahrain() { return _BorderBahrain; }
    public int getBahrainTroops() { return _BBahrainTroops; }
    public int getBahrainTanks() { return _BBahrainTanks; }
    public int getBahrainArtillery() { return _BBahrainArtillery; }
    public int getBorderCyprus() { return _BorderCyprus; }
    public int getCyprusTroops() { return _BCyprusTroops; }
    public int getCyprusTanks() { return _BCyprusTanks; }
    /**
     * Reads position 68, the last field. No getter returns a whole group or the row at once, so
     * copying a record means calling all 69 getters.
     */
    public int getCyprusArtillery() { return _BCyprusArtillery; }

    /**
     * Setters are named by position, not by field: setColumnN writes the field at position N of
     * the constructor order and nothing else. Each is a plain overwrite, so calling one twice
     * keeps only the second value, and none returns anything or checks its argument.
     */
    public void setColumn0(int _CID) { this._CID = _CID; }
    /**
     * Palestine is group k=0, so its border value is position 1 and its counts are positions 2, 3
     * and 4.
     */
    public void setColumn1(int _BorderPalestine) { this._BorderPalestine = _BorderPalestine; }
    public void setColumn2(int _BPalestineTroops) { this._BPalestineTroops = _BPalestineTroops; }
    public void setColumn3(int _BPalestineTanks) { this._BPalestineTanks = _BPalestineTanks; }
    public void setColumn4(int _BPalestineArtillery) { this._BPalestineArtillery = _BPalestineArtillery; }
    public void setColumn5(int _BorderEgypt) { this._BorderEgypt = _BorderEgypt; }
    public void setColumn6(int _BEgyptTroops) { this._BEgyptTroops = _BEgyptTroops; }
    public void setColumn7(int _BEgyptTanks) { this._BEgyptTanks = _BEgyptTanks; }
    public void setColumn8(int _BEgyptArtillery) { this._BEgyptArtillery = _BEgyptArtillery; }
    public void setColumn9(int _BorderJordan) { this._BorderJordan = _BorderJordan; }
    public void setColumn10(int _BJordanTroops) { this._BJordanTroops = _BJordanTroops; }
    public void setColumn11(int _BJordanTanks) { this._BJordanTanks = _BJordanTanks; }
    public void setColumn12(int _BJordanArtillery) { this._BJordanArtillery = _BJordanArtillery; }
    public void setColumn13(int _BorderLebanon) { this._BorderLebanon = _BorderLebanon; }
    public void setColumn14(int _BLebanonTroops) { this._BLebanonTroops = _BLebanonTroops; }
    public void setColumn15(int _BLebanonTanks) { this._BLebanonTanks = _BLebanonTanks; }
    public void setColumn16(int _BLebanonArtillery) { this._BLebanonArtillery = _BLebanonArtillery; }
    public void setColumn17(int _BorderIraq) { this._BorderIraq = _BorderIraq; }
    public void setColumn18(int _BIraqTroops) { this._BIraqTroops = _BIraqTroops; }
    public void setColumn19(int _BIraqTanks) { this._BIraqTanks = _BIraqTanks; }
    public void setColumn20(int _BIraqArtillery) { this._BIraqArtillery = _BIraqArtillery; }
    /**
     * Positions 21 to 24 here match the Syria example: 1+4*5 = 21.
     */
    public void setColumn21(int _BorderSyria) { this._BorderSyria = _BorderSyria; }
    public void setColumn22(int _BSyriaTroops) { this._BSyriaTroops = _BSyriaTroops; }
    public void setColumn23(int _BSyriaTanks) { this._BSyriaTanks = _BSyriaTanks; }
    public void setColumn24(int _BSyriaArtillery) { this._BSyriaArtillery = _BSyriaArtillery; }
    public void setColumn25(int _BorderTurkey) { this._BorderTurkey = _BorderTurkey; }
    public void setColumn26(int _BTurkeyTroops) { this._BTurkeyTroops = _BTurkeyTroops; }
    public void setColumn27(int _BTurkeyTanks) { this._BTurkeyTanks = _BTurkeyTanks; }
    public void setColumn28(int _BTurkeyArtillery) { this._BTurkeyArtillery = _BTurkeyArtillery; }
    public void setColumn29(int _BorderKuwait) { this._BorderKuwait = _BorderKuwait; }
    public void setColumn30(int _BKuwaitTroops) { this._BKuwaitTroops = _BKuwaitTroops; }
    public void setColumn31(int _BKuwaitTanks) { this._BKuwaitTanks = _BKuwaitTanks; }
    public void setColumn32(int _BKuwaitArtillery) { this._BKuwaitArtillery = _BKuwaitArtillery; }
    public void setColumn33(int _BorderOman) { this._BorderOman = _BorderOman; }
    /**
     * Oman is group k=8: 1+4*8 = 33, so its troops field is position 34.
     */
    public void setColumn34(int _BOmanTroops) { this._BOmanTroops = _BOmanTroops; }
    public void setColumn35(int _BOmanTanks) { this._BOmanTanks = _BOmanTanks; }
    public void setColumn36(int _BOmanArtillery) { this._BOmanArtillery = _BOmanArtillery; }
    public void setColumn37(int _BorderQatar) { this._BorderQatar = _BorderQatar; }
    public void setColumn38(int _BQatarTroops) { this._BQatarTroops = _BQatarTroops; }
    public void setColumn39(int _BQatarTanks) { this._BQatarTanks = _BQatarTanks; }
    public void setColumn40(int _BQatarArtillery) { this._BQatarArtillery = _BQatarArtillery; }
    public void setColumn41(int _BorderSaudi) { this._BorderSaudi = _BorderSaudi; }
    public void setColumn42(int _BSaudiTroops) { this._BSaudiTroops = _BSaudiTroops; }
    public void setColumn43(int _BSaudiTanks) { this._BSaudiTanks = _BSaudiTanks; }
    public void setColumn44(int _BSaudiArtillery) { this._BSaudiArtillery = _BSaudiArtillery; }
    public void setColumn45(int _BorderYemen) { this._BorderYemen = _BorderYemen; }
    public void setColumn46(int _BYemenTroops) { this._BYemenTroops = _BYemenTroops; }
    public void setColumn47(int _BYemenTanks) { this._BYemenTanks = _BYemenTanks; }
    public void setColumn48(int _BYemenArtillery) { this._BYemenArtillery = _BYemenArtillery; }
    /**
     * UAE is group k=12: 1+4*12 = 49, so setColumn49 to setColumn52 feed the fields that
     * getBorderUAE and getBorderUae both read.
     */
    public void setColumn49(int _BorderUAE) { this._BorderUAE = _BorderUAE; }
    public void setColumn50(int _BUAETroops) { this._BUAETroops = _BUAETroops; }
    public void setColumn51(int _BUAETanks) { this._BUAETanks = _BUAETanks; }
    public void setColumn52(int _BUAEArtillery) { this._BUAEArtillery = _BUAEArtillery; }
    public void setColumn53(int _BorderIran) { this._BorderIran = _BorderIran; }
    public void setColumn54(int _BIranTroops) { this._BIranTroops = _BIranTroops; }
    public void setColumn55(int _BIranTanks) { this._BIranTanks = _BIranTanks; }
    public void setColumn56(int _BIranArtillery) { this._BIranArtillery = _BIranArtillery; }
    public void setColumn57(int _BorderIsrael) { this._BorderIsrael = _BorderIsrael; }
    public void setColumn58(int _BIsraelTroops) { this._BIsraelTroops = _BIsraelTroops; }
    public void setColumn59(int _BIsraelTanks) { this._BIsraelTanks = _BIsraelTanks; }
    public void setColumn60(int _BIsraelArtillery) { this._BIsraelArtillery = _BIsraelArtillery; }
    public void setColumn61(int _BorderBahrain) { this._BorderBahrain = _BorderBahrain; }
    public void setColumn62(int _BBahrainTroops) { this._BBahrainTroops = _BBahrainTroops; }
    public void setColumn63(int _BBahrainTanks) { this._BBahrainTanks = _BBahrainTanks; }
    public void setColumn64(int _BBahrainArtillery) { this._BBahrainArtillery = _BBahrainArtillery; }
    /**
     * Cyprus, group k=16, ends the row. setColumn68 is the highest setter, and there is no
     * setColumn69.
     */
    public void setColumn65(int _BorderCyprus) { this._BorderCyprus = _BorderCyprus; }
    public void setColumn66(int _BCyprusTroops) { this._BCyprusTroops = _BCyprusTroops; }
    public void setColumn67(int _BCyprusTanks) { this._BCyprusTanks = _BCyprusTanks; }
    public void setColumn68(int _BCyprusArtillery) { this._BCyprusArtillery = _BCyprusArtillery; }

    // The same columns under the names other callers use.
    public int getCid() { return _CID; }
    /**
     * Returns _BorderUAE just as getBorderUAE does, so the two always agree. The same holds for
     * the three count getters below and for getCid with getCountryId.
     */
    public int getBorderUae() { return _BorderUAE; }
    public int getUaeTroops() { return _BUAETroops; }
    public int getUaeTanks() { return _BUAETanks; }
    public int getUaeArtillery() { return _BUAEArtillery; }
}
