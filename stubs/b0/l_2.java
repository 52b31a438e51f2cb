package b0; public class l_2 {}
