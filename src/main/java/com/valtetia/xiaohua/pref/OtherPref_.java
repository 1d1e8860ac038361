/*
 * Typed access to the private SharedPreferences file "OtherPref". Each read accessor returns a
 * field bound to its key and default: -1 for sourceType and "" for the two strings. Writes go
 * through edit(), whose editor hands out put fields for the same three keys, to be chained and
 * then committed with apply().
 */
package com.valtetia.xiaohua.pref;

public final class OtherPref_ extends org.androidannotations.api.sharedpreferences.SharedPreferencesHelper {
  
  private android.content.Context context_;
  
  public OtherPref_(android.content.Context context) {
    // The file name matches the schema interface name, so every instance shares one store.
    super(context.getSharedPreferences("OtherPref", android.content.Context.MODE_PRIVATE));
    context_ = context;
  }
  
  public OtherPrefEditor_ edit() {
    return new OtherPrefEditor_(getSharedPreferences());
  }
  
  public org.androidannotations.api.sharedpreferences.IntPrefField sourceType() {
    // The key strings here must equal those in OtherPrefEditor_, or written values would never be
    // read back.
    return intField("sourceType", -1);
  }
  
  public org.androidannotations.api.sharedpreferences.StringPrefField sourceName() {
    return stringField("sourceName", "");
  }
  
  public org.androidannotations.api.sharedpreferences.StringPrefField sourceUrl() {
    return stringField("sourceUrl", "");
  }
  
  public static final class OtherPrefEditor_ extends org.androidannotations.api.sharedpreferences.EditorHelper<OtherPrefEditor_> {
    
    OtherPrefEditor_(android.content.SharedPreferences sharedPreferences) {
      super(sharedPreferences);
    }
    
    public org.androidannotations.api.sharedpreferences.IntPrefEditorField<OtherPrefEditor_> sourceType() {
      return intField("sourceType");
    }
    
    public org.androidannotations.api.sharedpreferences.StringPrefEditorField<OtherPrefEditor_> sourceName() {
      return stringField("sourceName");
    }
    
    public org.androidannotations.api.sharedpreferences.StringPrefEditorField<OtherPrefEditor_> sourceUrl() {
      return stringField("sourceUrl");
    }
  }
}
