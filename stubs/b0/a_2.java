package b0; public class a_2 {}
