package o0; public class l_2 {}
