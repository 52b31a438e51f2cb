package b0; public class r_2 {}
