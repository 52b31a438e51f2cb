package androidx.compose.ui.text.intl; public class LocaleList {}
