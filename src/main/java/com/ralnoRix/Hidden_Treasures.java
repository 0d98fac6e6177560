package com.ralnoRix;

import com.utils.BaseActivity;

// SKELETON: lets the screens that start this one compile; its own issue replaces it.
public class Hidden_Treasures extends BaseActivity {
}
