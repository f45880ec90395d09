/*
 * Holds one row of achievement data: a user id and ten int achievement values, all 0 until set.
 * Values arrive either through the eleven-argument constructor, whose parameters follow field
 * order, or through the no-argument constructor followed by setters, and the getters read them
 * back. The class does no checks of its own, so any int, negatives included, is stored as given.
 */
package com.obbetec.meegame.middleeastempire.database;

@SuppressWarnings("ALL")
public class AchievementRecord {

    /**
     * User id, written by setAchievementId and read by both getUserId and getUser.
     */
    private int _AUser;
    private int _Achievement1;
    private int _Achievement2;
    private int _Achievement3;
    private int _Achievement4;
    private int _Achievement5;
    private int _Achievement6;
    private int _Achievement7;
    private int _Achievement8;
    private int _Achievement9;
    private int _Achievement10;

    public AchievementRecord()
    {

    }

    /**
     * Returns the same field as getUser, so the two are interchangeable.
     */
    public int getUserId() {
        return _AUser;
    }

    public int getAchievement1() {
        return _Achievement1;
    }

    public int getAchievement10() {
        return _Achievement10;
    }

    public int getAchievement2() {
        return _Achievement2;
    }

    public int getAchievement3() {
        return _Achievement3;
    }

    public int getAchievement4() {
        return _Achievement4;
    }

    public int getAchievement5() {
        return _Achievement5;
    }

    public int getAchievement6() {
        return _Achievement6;
    }

    public int getAchievement7() {
        return _Achievement7;
    }

    public int getAchievement8() {
        return _Achievement8;
    }

    public int getAchievement9() {
        return _Achievement9;
    }

    public void setAchievementId(int _AUser) {
        this._AUser = _AUser;
    }

    /**
     * Writes _Achievement1, the value getAchievement1 returns.
     */
    public void setAchievementPlayerUserID(int _Achievement1) {
        this._Achievement1 = _Achievement1;
    }

    /**
     * The DataN setters feed the getter one number higher. For example, setAchievementData9 writes
     * the value getAchievement10 returns, and setAchievementData1 writes the one getAchievement2
     * returns.
     */
    public void setAchievementData9(int _Achievement10) {
        this._Achievement10 = _Achievement10;
    }

    public void setAchievementData1(int _Achievement2) {
        this._Achievement2 = _Achievement2;
    }

    public void setAchievementData2(int _Achievement3) {
        this._Achievement3 = _Achievement3;
    }

    public void setAchievementData3(int _Achievement4) {
        this._Achievement4 = _Achievement4;
    }

    public void setAchievementData4(int _Achievement5) {
        this._Achievement5 = _Achievement5;
    }

    public void setAchievementData5(int _Achievement6) {
        this._Achievement6 = _Achievement6;
    }

    public void setAchievementData6(int _Achievement7) {
        this._Achievement7 = _Achievement7;
    }

    public void setAchievementData7(int _Achievement8) {
        this._Achievement8 = _Achievement8;
    }

    public void setAchievementData8(int _Achievement9) {
        this._Achievement9 = _Achievement9;
    }

    /**
     * Arguments go in field order: user id first, then achievements 1 through 10. Since all eleven
     * are int, a call with two arguments swapped still compiles and stores them under the other
     * getters without any error.
     */
    public AchievementRecord(int _AUser, int _Achievement1, int _Achievement2, int _Achievement3, int _Achievement4, int _Achievement5, int _Achievement6, int _Achievement7, int _Achievement8, int _Achievement9, int _Achievement10) {
        this._AUser = _AUser;
        this._Achievement1 = _Achievement1;
        this._Achievement2 = _Achievement2;
        this._Achievement3 = _Achievement3;
        this._Achievement4 = _Achievement4;
        this._Achievement5 = _Achievement5;
        this._Achievement6 = _Achievement6;
        this._Achievement7 = _Achievement7;
        this._Achievement8 = _Achievement8;
        this._Achievement9 = _Achievement9;
        this._Achievement10 = _Achievement10;
    }

    // The same columns under the names other callers use.
    public int getUser() { return _AUser; }
}
