package ui.font; public class FontProviderHolder {}
