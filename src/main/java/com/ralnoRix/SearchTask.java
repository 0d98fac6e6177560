package com.ralnoRix;

// SKELETON: lets Search compile; the search issue replaces it.
class SearchTask {
}
